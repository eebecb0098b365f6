/*
 * Signs in a user whose cityId is 1, opens the own profile through the app's navigator and taps
 * the "Moscow" text to reach ChooseCityActivity. One test types a prefix and picks a result, then
 * waits for the backend user's cityId to become 12 and for the screen to finish. The other checks
 * the toasts for an over-long prefix and for a server error, and confirms that the city stays
 * unchanged.
 */
package com.zennolor.twosteps.ui.chooseCity

import android.widget.EditText
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.map.findText
import com.zennolor.twosteps.ui.profile.own.OwnProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Choosing a city: searched by prefix, returned to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChooseCityTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val anna = state.addUser("Anna", sex = 0, age = 27, cityId = 1)

    @After
    fun tearDown() = t.close()

    private fun openFromTheProfile(): ChooseCityActivity {
        // The session is stored here because each test reaches the screen through this helper.
        t.storeSession(anna)
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { "user.getOwnProfile" in state.calls }
        App.appComponent.navigator().showOwnProfile()
        val profile = t.idleUntilFront(OwnProfileActivity::class.java)
        // The profile fills in after loading, so the city text is polled before it is clicked.
        t.idleUntil { findText(profile.window.decorView, "Moscow") != null }
        findText(profile.window.decorView, "Moscow")!!.performClick()
        return t.idleUntilFront(ChooseCityActivity::class.java) as ChooseCityActivity
    }

    @Test
    fun aCityFoundByItsPrefixBecomesTheProfileCity() {
        val screen = openFromTheProfile()
        screen.findViewById<EditText>(R.id.enterCity).setText("ber")
        t.idleUntil { findText(screen.window.decorView, "Berlin, Berlin, Germany") != null }
        findText(screen.window.decorView, "Berlin, Berlin, Germany")!!.performClick()
        // The pick reaches the backend, where the user's cityId changes to 12, before the screen
        // finishes.
        t.idleUntil { anna.cityId == 12 }
        t.idleUntil { screen.isFinishing }
    }

    @Test
    fun prefixErrorsShowTheirMessages() {
        val screen = openFromTheProfile()
        // The first lookup is awaited, so it runs on the real handler rather than the failing one
        // set below.
        t.idleUntil { "geo.getCities" in state.calls }
        // A 60-character prefix must bring up the too-long toast, matched against the exact string
        // resource.
        screen.findViewById<EditText>(R.id.enterCity).setText("x".repeat(60))
        val tooLong = t.app.getString(R.string.to_long_city_seach_prefix)
        t.idleUntil { ShadowToast.showedToast(tooLong) }

        // From here on every lookup fails with the backend's error code 9, which the app must show
        // as the too-short toast.
        state.methods["geo.getCities"] = { throw backend.ApiError(9, "Prefix too short") }
        screen.findViewById<EditText>(R.id.enterCity).setText("mo")
        val tooShort = t.app.getString(R.string.to_short_city_seach_prefix)
        t.idleUntil { ShadowToast.showedToast(tooShort) }
        // Neither error changed the city on the backend.
        assertEquals(1, anna.cityId)
    }
}
