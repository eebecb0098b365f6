/*
 * Opens this app's details settings or the location settings from the application context, which
 * needs FLAG_ACTIVITY_NEW_TASK, and checks permissions. The vararg form sorts its arguments and
 * then delegates to the list form.
 */
package com.zennolor.twosteps.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.zennolor.twosteps.App

fun showAppSettings() = with(App.appComponent.appContext()) {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun showGeoSettings() = with(App.appComponent.appContext()) {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.isGrantedPermissions(
    vararg permissions: String
) = isGrantedPermissions(permissions.sorted())

/**
 * -1 is PackageManager.PERMISSION_DENIED, so the result is true only when no permission is denied,
 * and an empty list gives true.
 */
fun Context.isGrantedPermissions(
    permissions: List<String>
) = permissions.find {
    -1 == ContextCompat.checkSelfPermission(this, it)
} == null
