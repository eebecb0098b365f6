package com.zennolor.twosteps.ui.sympathies

import android.view.View
import com.google.gson.JsonObject
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.dating.swipeLeft
import com.zennolor.twosteps.ui.dating.swipeRight
import com.zennolor.twosteps.ui.dating.tap
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who liked me (jobs E1-E2), against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SympathiesTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    private val anna = state.addUser("Anna", sex = 0, age = 24)
    private val olga = state.addUser("Olga", sex = 0, age = 26)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    private fun BottomNavigationActivity.deck() = findViewById<SwipeFlingAdapterView?>(R.id.sympathiesCard)

    private fun openSympathies(): BottomNavigationActivity {
        t.launch()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) != null && state.calls.contains("user.getAppOptions") }
        a.findViewById<View>(R.id.navigation_symphaties).performClick()
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) is SympathiesFragment }
        return a
    }

    @Test
    fun likesReceivedAreReadAnsweredAndOpenTheProfile() {
        state.like(anna, me)
        state.like(olga, me)
        val a = openSympathies()
        t.idleUntil { a.deck()?.selectedView != null }
        t.idleUntil { state.read { likes.none { it.to == me.id && it.from == olga.id && it.unread } } }
        tap(a.deck()!!)
        t.idleUntilFront(UserProfileActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        swipeRight(a.deck()!!)
        t.idleUntil { state.read { mutuals.any { it.a == me.id && it.b == olga.id } } }
        swipeLeft(a.deck()!!)
        t.idleUntil { state.read { anna.id in me.skipped } }
        t.idleUntil { a.deck() == null }
    }

    /** The likes list is locked by the server for an hour. */
    private fun lockedLikes() {
        state.userOptions.add("blockSympathy", JsonObject().apply { addProperty("enabled", true); addProperty("redesignVersion", 1) })
        state.userOptions.add("serialLikesSettings", JsonObject().apply { addProperty("enabled", true); addProperty("price", state.likesUnlockPrice) })
        state.read { me.likesLockedUntil = System.currentTimeMillis() / 1000 + 3600 }
        state.like(anna, me)
    }

    @Test
    fun lockedLikesOpenForCoins() {
        lockedLikes()
        state.read { me.coins = 50 }
        val a = openSympathies()
        t.idleUntil { a.findViewById<View?>(R.id.btnStartDating)?.isShown == true }
        a.findViewById<View>(R.id.btnStartDating).performClick()
        t.idleUntil { a.deck()?.selectedView != null }
        assertEquals(50 - state.likesUnlockPrice, state.read { me.coins })
    }
}
