/*
 * Exercises the likes tab of the bottom navigation against an in-process backend. The tests seed
 * likes, coins, lock times and user options in the backend state, open the tab, and act on its
 * card deck with the tap and swipe helpers. Outcomes are read back from backend state under its
 * lock (likes, mutuals, skips, blacklist, the call log), from the front activity, or from started
 * intents for purchase screens. The lock and ad option helpers must run before openSympathies so
 * their values are in the backend when the app starts.
 */
package com.zennolor.twosteps.ui.sympathies

import android.view.View
import com.google.gson.JsonObject
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsWithLoaderActivity
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.dating.deck
import com.zennolor.twosteps.ui.dating.swipeLeft
import com.zennolor.twosteps.ui.dating.swipeRight
import com.zennolor.twosteps.ui.dating.tap
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Who liked me, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SympathiesTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    /**
     * Two other users send likes to me in the tests; each one answered removes a card from the
     * deck.
     */
    private val anna = state.addUser("Anna", sex = 0, age = 24)
    private val olga = state.addUser("Olga", sex = 0, age = 26)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    private fun openSympathies(): BottomNavigationActivity {
        t.launch()
        // Allows up to 60 000 ms because the app passes through its startup screens first.
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        // The container fragment and the stored user options must both be ready before the tab is
        // clicked.
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) != null && db.boxFor(UserOptions::class.java).get(me.id) != null }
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
        // The wait for olga's like to be marked read shows her card is the one on top; the right
        // swipe below must then make a mutual with her.
        t.idleUntil { state.read { likes.none { it.to == me.id && it.from == olga.id && it.unread } } }
        tap(a.deck()!!)
        t.idleUntilFront(UserProfileActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        swipeRight(a.deck()!!)
        // Both the backend mutual and the MutualPopup fragment are required.
        t.idleUntil { state.read { mutuals.any { it.a == me.id && it.b == olga.id } } && a.supportFragmentManager.fragments.any { it is MutualPopup } }
        swipeLeft(a.deck()!!)
        // The left swipe then acts on anna's card and must add her to the skipped set; after both
        // cards the deck view is gone.
        t.idleUntil { state.read { anna.id in me.skipped } }
        t.idleUntil { a.deck() == null }
    }

    @Test
    fun aBlockInTheProfileOpenedFromALikeBlacklistsTheUserOnce() {
        state.like(anna, me)
        val a = openSympathies()
        t.idleUntil { a.deck()?.selectedView != null }
        tap(a.deck()!!)
        val profile = t.idleUntilFront(UserProfileActivity::class.java)
        t.idleUntil { t.visibleTexts().any { it.startsWith("Anna") } }
        // The ban menu item is clicked through the shadow; the profile must close back to the tab
        // with an empty deck.
        shadowOf(profile).clickMenuItem(R.id.profile_action_ban)
        t.idleUntil { t.front === a && a.deck() == null }
        // The call log, filtered to blacklist.add, must hold exactly one entry, so the block was
        // sent once.
        assertEquals(listOf("blacklist.add"), state.calls.filter { it == "blacklist.add" })
        assertEquals(setOf(anna.id), state.read { me.blacklist.toSet() })
    }

    /** The likes list is locked by the server for an hour. */
    private fun lockedLikes() {
        // Turns on blockSympathy with redesignVersion 1; the unlock price comes from the backend
        // so tests can compare coin counts against it.
        state.userOptions.add("blockSympathy", JsonObject().apply { addProperty("enabled", true); addProperty("redesignVersion", 1) })
        state.userOptions.add("serialLikesSettings", JsonObject().apply { addProperty("enabled", true); addProperty("price", state.likesUnlockPrice) })
        // The lock ends 3600 seconds from now, in Unix seconds.
        state.read { me.likesLockedUntil = System.currentTimeMillis() / 1000 + 3600 }
        state.like(anna, me)
    }

    @Test
    fun lockedLikesOpenForCoins() {
        lockedLikes()
        // Set inside read so the write happens under the state's lock.
        state.read { me.coins = 50 }
        val a = openSympathies()
        t.idleUntil { a.findViewById<View?>(R.id.btnStartDating)?.isShown == true }
        a.findViewById<View>(R.id.btnStartDating).performClick()
        t.idleUntil { a.deck()?.selectedView != null }
        // Unlocking must deduct exactly the price; with a price of 10, 50 coins would become 40.
        assertEquals(50 - state.likesUnlockPrice, state.read { me.coins })
    }

    @Test
    fun tooFewCoinsOpenTheCoinsScreenInstead() {
        lockedLikes()
        // One coin short of the price.
        state.read { me.coins = state.likesUnlockPrice - 1 }
        val a = openSympathies()
        t.idleUntil { a.findViewById<View?>(R.id.btnStartDating)?.isShown == true }
        a.findViewById<View>(R.id.btnStartDating).performClick()
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
        // The last started intent is the purchase one and must ask for coins with the lock screen
        // as its place.
        val coins = t.startedIntents.last()
        assertEquals(PurchaseActivity.BUY_COINS, coins.getIntExtra(PurchaseActivity.PURCHASE_TYPE, 0))
        assertEquals("SYMP_LOCK_SCREEN", coins.getStringExtra(PurchaseActivity.PLACE))
        // No like.buyAccess call may reach the backend, and the lock must still be set.
        assertTrue(state.read { "like.buyAccess" !in calls && me.likesLockedUntil > 0 })
    }

    /**
     * Adds watchAdSettings with likeCount 3, the interstitial ad type and the given designType.
     * The test passing 1 expects the unlock-with-ads button, the one passing 3 expects hidden
     * cards.
     */
    private fun watchAdSettings(designType: Int) = state.userOptions.add("watchAdSettings", JsonObject().apply {
        addProperty("likeCount", 3); addProperty("adType", "interstitial"); addProperty("designType", designType) })

    @Test
    fun lockedLikesOpenAfterTheAdLoaderFindsNoAd() {
        lockedLikes()
        watchAdSettings(1)
        val a = openSympathies()
        t.idleUntil { a.findViewById<View?>(R.id.unlockWithAds)?.isShown == true }
        a.findViewById<View>(R.id.unlockWithAds).performClick()
        val loader = t.idleUntilFront(AdsWithLoaderActivity::class.java)
        // no ad comes: after its wait the loader offers its close button
        t.idleUntil(15_000) { loader.findViewById<View>(R.id.close).isShown }
        loader.findViewById<View>(R.id.close).performClick()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { a.deck()?.selectedView != null }
        // Closing the loader without an ad must still clear the lock to 0.
        assertEquals(0L, state.read { me.likesLockedUntil })
    }

    @Test
    fun hiddenLikesOpenWithVip() {
        watchAdSettings(3)
        state.hiddenLikesDesignType = 3
        state.like(anna, me)
        val a = openSympathies()
        // A card counts as hidden while its view contains the buy button.
        val hiddenShows = { a.deck()?.selectedView?.findViewById<View?>(R.id.buyButton) != null }
        t.idleUntil(done = hiddenShows)
        // The hidden card must not show the liker's name.
        assertTrue(t.visibleTexts(a.deck()!!.selectedView).none { it.startsWith("Anna") })
        // without VIP a swipe either way sends nothing and the hidden card comes back
        swipeRight(a.deck()!!)
        t.idleUntil(done = hiddenShows)
        swipeLeft(a.deck()!!)
        t.idleUntil(done = hiddenShows)
        // The call log must hold neither like.send nor search.skip.
        assertTrue(state.read { calls.none { it == "like.send" || it == "search.skip" } })
        a.deck()!!.selectedView.findViewById<View>(R.id.buyButton).performClick()
        val purchase = t.idleUntilFront(PurchaseActivity::class.java)
        assertEquals(PurchaseActivity.BUY_VIP, purchase.intent.getIntExtra(PurchaseActivity.PURCHASE_TYPE, 0))
        // The purchase screen must be asked for VIP with LOCKED_LIKES as its place.
        assertEquals("LOCKED_LIKES", purchase.intent.getStringExtra(PurchaseActivity.PLACE))
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        // Granting the VIP product on the backend must reveal the name on the card without
        // reopening the tab.
        state.grantProduct(me, "vip_week")
        t.idleUntil { a.deck()?.selectedView?.let { card -> t.visibleTexts(card).any { it.startsWith("Anna") } } == true }
    }
}
