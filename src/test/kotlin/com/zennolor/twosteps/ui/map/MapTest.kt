/*
 * Tests the map tab without a map renderer. FakeMap builds a GoogleMap on dynamic proxies that
 * answer each delegate call with a plain value and record which CameraUpdateFactory methods were
 * used. After each animateCamera, the proxies post the stored camera-idle listener's callback to
 * the main looper. openMap stores Anna's session, switches the bottom navigation to the map and
 * hands the fragment this map through onMapReady. The tests then press the map screen's buttons by
 * position and follow dialogs, started activities and camera moves.
 */
package com.zennolor.twosteps.ui.map

import android.Manifest
import android.app.Activity
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.zennolor.twosteps.databinding.MapFragmentBinding
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.map.filter.FilterActivity
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map tab. The Google Maps renderer is a host that does not run here: the test plays its part,
 * calling the fragment back with a map whose renderer side ([FakeMap]) records what the app asks of it.
 */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * Built with each test instance; its init hands proxies to CameraUpdateFactory and
     * BitmapDescriptorFactory before the app's map code runs.
     */
    private val fakeMap = FakeMap()

    @After
    fun tearDown() = t.close()

    /** Signs in Anna (Moscow), opens the map tab and has the map call back. */
    private fun openMap(): MapFragment {
        t.storeSession(state.addUser("Anna", sex = 0, age = 27, cityId = 1))
        val main = t.launch().let { t.idleUntilFront(BottomNavigationActivity::class.java) } as FragmentActivity
        // Waits for the own-profile request before switching tabs.
        t.idleUntil { "user.getOwnProfile" in state.calls }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_map
        t.idleUntil { main.supportFragmentManager.fragments.any { it is MapFragment && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.first { it is MapFragment && it.view != null } as MapFragment
        // The fragment receives the proxy-backed map as if its map view had loaded.
        fragment.onMapReady(fakeMap.map)
        return fragment
    }

    /** The button of the map screen bound as binding_[n] of map_fragment. */
    private fun button(fragment: MapFragment, n: Int): View = ((fragment.view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(n - 1)

    @Test
    fun findPeopleShowsThemOnTheMapOrLeadsToTheFilterAndOpensTheList() {
        // Grants location and sets a fix at the same point getCameraPosition reports. The wait on
        // newLatLngZoom shows the camera was moved to the user.
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setLocation(t.app, 55.70, 37.50)
        val map = openMap()
        t.idleUntil { "newLatLngZoom" in fakeMap.cameraMoves }

        // No one nearby: the popup leads to the map filter.
        button(map, 2).performClick()
        val change = t.app.getString(R.string.change)
        t.idleUntil { dialogText(map.requireActivity(), change) != null }
        dialogText(map.requireActivity(), change)!!.performClick()
        t.idleUntilFront(FilterActivity::class.java)
        t.back()

        // Someone nearby: a second search puts them on the map.
        state.addUser("Boris", sex = 1, age = 30, cityId = 1)
        button(map, 2).performClick()
        // The view model's point list is read directly. Once Boris is in it, the camera must fit
        // the points with newLatLngBounds.
        val points = DataBindingUtil.getBinding<MapFragmentBinding>(map.requireView())!!.viewModel!!.newPointList
        t.idleUntil { points.get()!!.any { it.user.profile.firstName == "Boris" } }
        t.idleUntil { "newLatLngBounds" in fakeMap.cameraMoves }
        // The search also stored Anna's latitude, 55.70 within 0.01.
        assertEquals(55.70, state.read { users.values.first { it.name == "Anna" }.lat!! }, 0.01)

        // Button 4 opens the people list; button 7 then opens the filter.
        button(map, 4).performClick()
        t.idleUntilFront(PeopleNearbyActivity::class.java)
        t.back()
        button(map, 7).performClick()
        t.idleUntilFront(FilterActivity::class.java)
    }

    @Test
    fun aPermissionDeniedForGoodOpensTheDialogThatLeadsToTheSettings() {
        // Sets the rationale flag for fine location and grants no permission. The dialog's
        // switch-on action must then start the app details settings screen.
        shadowOf(t.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val map = openMap()
        val switchOn = t.app.getString(R.string.switch_on)
        t.idleUntil { dialogText(map.requireActivity(), switchOn) != null }
        dialogText(map.requireActivity(), switchOn)!!.performClick()
        t.idleUntil { t.startedIntents.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS } }
    }
}

/** A text view of a showing dialog fragment, found by its text. */
internal fun dialogText(screen: Activity, text: String): View? =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { f -> (f.dialog?.window?.decorView ?: f.view)?.let { findText(it, text) } }
                .firstOrNull()

/** The renderer side of a Google map: answers every call plainly, records the camera moves and reports the camera idle after each. */
class FakeMap {
    // Names of the CameraUpdateFactory delegate methods called, in call order, such as
    // newLatLngZoom or newLatLngBounds.
    val cameraMoves = mutableListOf<String>()
    val map: GoogleMap
    // The listener last given to setOnCameraIdleListener; null until then, and null again if it is
    // set with null.
    private var cameraIdle: zzp? = null

    init {
        // Every factory call is recorded by name, and its null answer is replaced by plain. For
        // example, newLatLngZoom's IObjectWrapper result becomes a wrapped Point(0, 0).
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, _ -> cameraMoves.add(m.name); null })
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java))
        // animateCamera posts the idle callback instead of calling it, so the app sees the idle
        // only after its own call has returned. getCameraPosition always reports 55.70, 37.50 at
        // zoom 11.
        map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, a ->
            when (m.name) {
                "setOnCameraIdleListener" -> { cameraIdle = a!![0] as zzp?; null }
                // The camera settles after the move and the map reports it idle.
                "animateCamera" -> { Handler(Looper.getMainLooper()).post { cameraIdle?.zzb() }; null }
                "getCameraPosition" -> CameraPosition(LatLng(55.70, 37.50), 11f, 0f, 0f)
                else -> null
            }
        })
    }

    // hashCode, equals and toString are answered by identity so that proxies compare and print
    // sanely. Any other method falls back to plain when answer gives null.
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
                when (m.name) {
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === a?.get(0)
                    "toString" -> "fake ${type.simpleName}"
                    else -> answer(m, a) ?: plain(m.returnType)
                }
            } as T

    // A proxy that returns null for a primitive return type throws, so primitives get false or
    // zero. IObjectWrapper gets a wrapped point, any other interface gets a new proxy that answers
    // plainly too, and everything else gets null, void included.
    private fun plain(type: Class<*>): Any? = when {
        type == java.lang.Boolean.TYPE -> false
        type == Integer.TYPE -> 0
        type == java.lang.Float.TYPE -> 0f
        type == java.lang.Long.TYPE -> 0L
        type == java.lang.Double.TYPE -> 0.0
        type == IObjectWrapper::class.java -> ObjectWrapper.wrap(Point(0, 0))
        type.isInterface -> proxy(type)
        else -> null
    }
}
