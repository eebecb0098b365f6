/*
 * Grants location permissions and sets a device fix before start. It then checks that the app asks
 * geo.getCitiesByLocation and moves Anna's profile city and search city both from 1 to 12.
 */
package com.zennolor.twosteps.ui.map

import android.Manifest
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app sets the user's city, and the search city, from the device's location. */
@RunWith(RobolectricTestRunner::class)
class CityFromLocationTest {
    private val t = AppHost()
    private val state = t.backend.state

    @After
    fun tearDown() = t.close()

    @Test
    fun theFirstLocationFixBecomesTheProfileAndSearchCity() {
        val anna = state.addUser("Anna", sex = 0, age = 27, cityId = 1)
        t.storeSession(anna)
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setLocation(t.app, 52.50, 13.39)
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { "geo.getCitiesByLocation" in state.calls }
        // Both fields are read straight from the user object, so the wait ends only when both have
        // changed.
        t.idleUntil { anna.cityId == 12 && anna.filterCityId == 12 }
    }
}
