package com.zennolor.twosteps.ui.map

import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import com.zennolor.twosteps.views

// What the map, city and own-profile tests do as the user and the device would.

/** Turns GPS on with a fresh fix at [lat], [lon], as the device's location. */
internal fun setLocation(app: Application, lat: Double, lon: Double) {
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; time = System.currentTimeMillis()
    })
}

/** Answers the last system permission request of [activity], as the user's choice in the dialog. */
internal fun answerPermissions(activity: Activity, granted: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 })
}

internal fun findText(root: Activity, text: String): View? = findText(root.window.decorView, text)

internal fun findText(view: View, text: String): View? = views(view).firstOrNull { it is TextView && it.text?.toString() == text }

/** A view of the dialog fragment that is showing, found by its id. */
internal fun dialogView(screen: Activity, id: Int): View? =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView?.findViewById<View>(id) ?: it.view?.findViewById(id) }
                .firstOrNull()
