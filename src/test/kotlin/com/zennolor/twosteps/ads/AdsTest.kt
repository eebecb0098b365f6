/*
 * Runs the app signed in as a stored test user against the local backend, opens the sympathies tab
 * from the bottom navigation, and waits until a banner request time is saved under that user's id.
 * It then checks the saved record's start number and that the page's ad container stayed empty.
 */
package com.zennolor.twosteps.ads

import android.view.View
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.sympathies.SympathiesFragment
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads: a page with a banner place asks banner.get; the server has no ad, so the page goes on without one. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)

    init {
        // Property initializers run first, in order, so the user exists and its session is stored
        // before any test launches the app, and the start leads straight to the bottom navigation.
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    @Test
    fun theSympathiesPageAsksForABannerAndGoesOnWithoutOne() {
        t.launch()
        val main = t.idleUntilFront(BottomNavigationActivity::class.java) as BottomNavigationActivity
        main.findViewById<View>(R.id.navigation_symphaties).performClick()
        t.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is SympathiesFragment }
        t.idleUntil { db.boxFor(BannerRequestTime::class.java).get(me.id) != null }
        assertEquals(1, db.boxFor(BannerRequestTime::class.java).get(me.id).startNumber)
        val page = main.supportFragmentManager.findFragmentById(R.id.container) as SympathiesFragment
        // A null container counts the same as one with no children.
        assertEquals(0, page.getContainerForAd()?.childCount ?: 0)
    }
}
