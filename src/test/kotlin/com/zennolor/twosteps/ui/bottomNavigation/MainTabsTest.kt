/*
 * Launches the app signed in and drives the bottom navigation of BottomNavigationActivity, reading
 * which fragment sits in R.id.container through page(). Server options are added to the backend's
 * userOptions before launch, and each test waits for the user.getAppOptions call before clicking.
 * One test checks that each tab swaps in its page. The other checks the sympathies counter against
 * likes created on the backend, both before and after the tab is opened.
 */
package com.zennolor.twosteps.ui.bottomNavigation

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.dating.DatingFragment
import com.zennolor.twosteps.ui.dialogs.DialogsFragment
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyFragment
import com.zennolor.twosteps.ui.profile.own.ProfileSpreadingFragment
import com.zennolor.twosteps.ui.sympathies.SympathiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's tabs, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * Returns the fragment the container currently holds, or null while none is attached.
     */
    private fun BottomNavigationActivity.page() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun tabsOpenTheirPages() {
        // the server's option: the map tab leads to people nearby
        state.userOptions.add("twoStepsMapSettings", JsonObject().apply { addProperty("tabBarLeadsTo", "peopleNearby") })
        t.launch()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        // Clicking starts only after the options call, so the map tab is pressed once the option
        // that picks its page has been fetched.
        t.idleUntil { a.page() is DatingFragment && state.calls.contains("user.getAppOptions") }

        a.findViewById<View>(R.id.navigation_symphaties).performClick()
        t.idleUntil { a.page() is SympathiesFragment }

        a.findViewById<View>(R.id.navigation_dialogs).performClick()
        t.idleUntil { a.page() is DialogsFragment }
        a.findViewById<View>(R.id.navigation_map).performClick()
        // The option added at the start of the test is what sends the map tab to this page.
        t.idleUntil { a.page() is PeopleNearbyFragment }
        a.findViewById<View>(R.id.navigation_profile).performClick()
        t.idleUntil { a.page() is ProfileSpreadingFragment }
        a.findViewById<View>(R.id.navigation_dating).performClick()
        t.idleUntil { a.page() is DatingFragment }
        // Back on the dating tab, the title shows the app name.
        assertEquals(a.getString(R.string.app_name), a.findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun theSympathiesCounterFollowsTheServersCounters() {
        state.userOptions.add("watchAdSettings", JsonObject().apply {
            addProperty("likeCount", 3); addProperty("adType", "interstitial"); addProperty("designType", 2) })
        // Two likes from new users exist before launch, so the counter has two unread to start
        // from.
        state.like(state.addUser("Anna", sex = 0), me)
        state.like(state.addUser("Olga", sex = 0), me)
        t.launch()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        t.idleUntil { a.page() is DatingFragment && state.calls.contains("user.getAppOptions") }
        a.findViewById<View>(R.id.navigation_symphaties).performClick()
        val counter = a.findViewById<TextView>(R.id.counter)
        // the top card is read at once: two unread likes become one
        t.idleUntil { state.calls.contains("like.read") && counter.isShown && counter.text.toString() == "1" }
        // A like made while the tab is open raises the count from 1 to 2, so the counter follows
        // the backend without reopening the tab.
        state.like(state.addUser("Vera", sex = 0), me)
        t.idleUntil { counter.text.toString() == "2" }
    }
}
