/*
 * Checks the popups that follow a like sent from the dating deck. Every path goes through
 * likeOlgaFromTheDeck, which opens the main screen, swipes the first card away and swipes right on
 * Olga. likeEarning first wraps the backend's like.send handler so that its answer carries an
 * extra freeCoinsDating object. Tests then wait for the popup fragment on the main screen and
 * check its views, its window placement, counters kept per user id in the db boxes, and reports
 * sent to the backend.
 */
package com.zennolor.twosteps.ui.popups

import android.Manifest
import android.view.View
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.dating.deck
import com.zennolor.twosteps.ui.dating.swipeLeft
import com.zennolor.twosteps.ui.dating.swipeRight
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zennolor.twosteps.config.FreeCoinsPopupsSettings
import com.zennolor.twosteps.ui.popups.firstCoinIncome.FirstCoinIncomePopup
import android.view.Gravity
import com.google.gson.JsonParser
import com.zennolor.twosteps.config.CoinsPromoPopupLayoutParams
import com.zennolor.twosteps.config.CurrentShowCoinsPromoPopupCount
import com.zennolor.twosteps.ui.popups.coinsPromoPopup.CoinsPromoPopup
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Popups a like from the dating deck brings up: mutual → chat, first coin income, coins promo. */
@RunWith(RobolectricTestRunner::class)
class LikePopupsTest {
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * Built during construction, so init can store its session and grant notifications before each
     * test.
     */
    private val me = state.addUser("Igor", sex = 1)

    init {
        t.storeSession(me)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = t.close()

    @Test
    fun aMutualLikeShowsThePopupAndItsButtonOpensTheChat() {
        val olga = state.addUser("Olga", sex = 0)
        // Olga likes Igor first, so his like from the deck is mutual.
        state.like(olga, me)
        val main = likeOlgaFromTheDeck()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is MutualPopup } }
        val popup = main.supportFragmentManager.fragments.first { it is MutualPopup } as MutualPopup
        // The takePhotoButton id is the button that must lead to the chat here.
        popup.requireView().findViewById<View>(R.id.takePhotoButton).performClick()
        t.idleUntilFront(ChatActivity::class.java)
    }

    /** Likes Olga from the deck; the server's like.send answer carries [freeCoinsDating]. */
    private fun likeEarning(freeCoinsDating: Map<String, Any>): BottomNavigationActivity {
        state.addUser("Olga", sex = 0)
        // The existing handler is read before it is replaced, so the new handler can still call it
        // and only add to its answer.
        val send = state.methods.getValue("like.send")
        state.methods["like.send"] = { c ->
            (Gson().toJsonTree(send(c)) as JsonObject).apply { add("freeCoinsDating", Gson().toJsonTree(freeCoinsDating)) }
        }
        return likeOlgaFromTheDeck()
    }

    /** Opens the main screen, swipes the first card (the tutorial) away and likes Olga's card. */
    private fun likeOlgaFromTheDeck(): BottomNavigationActivity {
        val main = t.openMain()
        // A lambda, so each call looks the deck up again instead of holding a view that may have
        // been replaced.
        val deck = { main.deck() }
        t.idleUntil { deck()?.selectedView != null }
        // The first card is swiped left to clear it, so Olga's card can come to the top.
        swipeLeft(deck()!!)
        // Waits until the selected card shows Olga, so the right swipe lands on her.
        t.idleUntil { "Olga" in t.visibleTexts(deck()!!.selectedView).joinToString() }
        swipeRight(deck()!!)
        return main
    }

    @Test
    fun aLikeThatEarnsTheFirstCoinsShowsTheCoinIncomePopup() {
        val main = likeEarning(mapOf("showTip" to true, "tipType" to 2, "acquireCoins" to 5))
        t.idleUntil { main.supportFragmentManager.fragments.any { it is FirstCoinIncomePopup } }
        // Showing the popup must also store, under Igor's id, that it was shown.
        assertTrue(db.boxFor(FreeCoinsPopupsSettings::class.java).get(me.id).isFcipShown)
    }

    @Test
    fun whereCoinsCanBeSpentEarnedCoinsShowTheCoinsPromoPopupWhereItWasPlaced() {
        // These options are set before the app starts. With them, the same like answer must bring
        // up the coins promo popup, and the assertion further down checks that the first coin
        // income popup does not show.
        state.userOptions.add("freeCoinsDating", JsonParser.parseString("""{"requiredLikes":5,"moreCoinsAvailable":true}"""))
        state.userOptions.add("spendCoinsSettings", JsonParser.parseString("""{"freeCoinQueue":[1],"style":1,"maxShowCount":1}"""))
        // Layout params stored for this user before launch. The window placement asserted below is
        // expected to follow from them.
        db.boxFor(CoinsPromoPopupLayoutParams::class.java).put(CoinsPromoPopupLayoutParams(me.id, 300, 200, 10, 300, 60))
        val main = likeEarning(mapOf("showTip" to true, "tipType" to 2, "acquireCoins" to 5, "moreCoinsAvailable" to true))
        t.idleUntil { main.supportFragmentManager.fragments.any { it is CoinsPromoPopup } }
        val popup = main.supportFragmentManager.fragments.first { it is CoinsPromoPopup } as CoinsPromoPopup
        // Expects the window to have top-start gravity with x of 10 and y of 240.
        popup.dialog!!.window!!.attributes.run { assertEquals(listOf(Gravity.TOP or Gravity.START, 10, 240), listOf(gravity, x, y)) }
        // One show is counted under Igor's id. This matches the maxShowCount of 1 in the options.
        assertEquals(1, db.boxFor(CurrentShowCoinsPromoPopupCount::class.java).get(me.id).count)
        // The report for this popup carries a popupId of 13.
        t.idleUntil { state.read { me.reports.any { it.first == "popup.shown" && it.second.get("popupId").asInt == 13 } } }
        assertTrue(main.supportFragmentManager.fragments.none { it is FirstCoinIncomePopup })
        popup.requireView().findViewById<View>(R.id.cardDatingCoinsCloseBtn).performClick()
        t.idleUntil { main.supportFragmentManager.fragments.none { it is CoinsPromoPopup } }
    }

    @Test
    fun theFirstTypeCoinsPromoPopupLeavesItsPayAndOpenButtonsEnabled() {
        // Same options as the test above, but without stored layout params, since only the
        // buttons' enabled state is checked.
        state.userOptions.add("freeCoinsDating", JsonParser.parseString("""{"requiredLikes":5,"moreCoinsAvailable":true}"""))
        state.userOptions.add("spendCoinsSettings", JsonParser.parseString("""{"freeCoinQueue":[1],"style":1,"maxShowCount":1}"""))
        val main = likeEarning(mapOf("showTip" to true, "tipType" to 2, "acquireCoins" to 5, "moreCoinsAvailable" to true))
        t.idleUntil { main.supportFragmentManager.fragments.any { it is CoinsPromoPopup } }
        val popup = main.supportFragmentManager.fragments.first { it is CoinsPromoPopup } as CoinsPromoPopup
        assertTrue(popup.requireView().findViewById<View>(R.id.cardDatingCoinsPaySympathiesBtn).isEnabled)
        assertTrue(popup.requireView().findViewById<View>(R.id.cardDatingCoinsOpenSympathiesBtn).isEnabled)
    }
}
