/*
 * Exercises the VIP and coin purchase screens as Igor. Each test opens settings or
 * PurchaseActivity, clicks visible texts, then checks the backend state under its lock and the db
 * boxes the app fills. Payment confirmation is played by the tests themselves. On the robokassa
 * path a test marks the payment paid, drives the web view to the success url and pushes the server
 * event. On the Google Play path a test hands a purchase to the billing listener. The private
 * helpers handle an endlessly animating popup and check which server events have a live
 * subscriber.
 */
package com.zennolor.twosteps.ui.purchase

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import backend.Backend
import com.calredor.scruffy.EventManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.inAppBilling.DevelopersPayload
import com.zennolor.twosteps.ui.settings.UserSettingsActivity
import com.zennolor.twosteps.ui.webView.WebViewActivity
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getPurchaseSystem
import io.reactivex.ObservableEmitter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import com.zennolor.twosteps.views
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.clickText

/** Purchases against the local backend stand-in, with a Play billing service that answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * Switches robokassaInfo off so the test uses Google Play. It must run before the screens
     * open, since it only changes the backend options.
     */
    private fun useGooglePlay() = state.userOptions.getAsJsonObject("robokassaInfo").addProperty("enabled", false)

    /** The settings screen, once the profile and the options are in. */
    private fun settings(): Activity {
        // Waits for the connection, then starts settings and waits until Igor's UserOptions and
        // OwnProfile are both in the db.
        t.idleUntilConnected()
        t.start(UserSettingsActivity.createIntent())
        t.idleUntil { db.boxFor(UserOptions::class.java).get(me.id) != null && db.boxFor(OwnProfile::class.java).get(me.id) != null }
        return t.front!!
    }

    /** Settings → Premium: the VIP screen, once its products are listed. */
    private fun openVip(): Activity {
        settings()
        t.idleUntil { t.app.getString(R.string.premium) in t.visibleTexts() }
        clickText(t.front!!, t.app.getString(R.string.premium))
        val screen = t.idleUntilFront(PurchaseActivity::class.java)
        // The VIP screen counts as ready once its 1 week product is listed.
        t.idleUntil { "1 week" in t.visibleTexts() }
        return screen
    }

    private fun openCoins(): Activity {
        settings()
        t.start(PurchaseActivity.createIntent(PurchaseScreenSettings(PurchaseActivity.BUY_COINS, "BALANCE", getPurchaseSystem(false))))
        return t.front!!
    }

    @Test
    fun vipWithRobokassaOpensThePaymentPageUnpaidAndAConfirmedPaymentShowsTheSuccessPopup() {
        openVip()
        assertTrue(t.visibleTexts().containsAll(listOf("1 week", "1 month")))

        clickText(t.front!!, "1 week")
        val payPage = t.idleUntilFront(WebViewActivity::class.java)
        // single() requires that exactly one payment came from the click.
        val payment = read { payments.single() }
        assertEquals("${state.baseUrl}robokassa/pay/${payment.invoiceId}", webUrl(payPage))
        assertFalse(payment.paid)
        assertFalse(read { me.premium })

        // Only this test pays: the payment service confirms the payment and sends the page on to the success page,
        // the server grants the purchase and tells the app.
        synchronized(state) { payment.paid = true; state.grantProduct(me, payment.productId) }
        // The web view client is called directly with the success url, as it would be when the
        // payment page moves on.
        val web = views(payPage).filterIsInstance<WebView>().single()
        shadowOf(web).webViewClient.run { onPageStarted(web, "${state.baseUrl}robokassa/success", null); onPageFinished(web, "${state.baseUrl}robokassa/success") }
        val screen = t.idleUntilFront(PurchaseActivity::class.java) as FragmentActivity
        // The push waits until there is an undisposed subscriber for robokassa.success.
        t.idleUntil { listening("robokassa.success") }
        // The productId is the payment's product with an rk_ prefix, and the type is premium.
        t.backend.push(me.id, "robokassa.success", mapOf("productId" to "rk_${payment.productId}", "type" to "premium"))
        idleUntilSuccessPopup(screen)
        assertTrue(views(screen).any { it is TextView && it.isShown && it.text.toString() == t.app.getString(R.string.purchase_completed) })
        clickText(screen, "OK")
        t.idleUntil { screen.supportFragmentManager.fragments.none { it is PurchaseSuccessfulFragment } }
        // After OK is pressed, the profile stored in the db must turn premium.
        t.idleUntil { db.boxFor(OwnProfile::class.java).get(me.id)?.profile?.premium == true }
    }

    @Test
    fun vipWithGooglePlayEndsUnpaidAndATestPaidPurchaseIsReportedAndTurnsTheProfileVip() {
        useGooglePlay()
        openVip()
        t.idleUntil { "\$2.99" in t.visibleTexts() } // Play's price of the product
        clickText(t.front!!, "1 week")
        // Play's purchase flow opens (the app keeps the purchase's payload) and the user cancels it: nothing is bought,
        // the screen says nothing and keeps its products
        t.idleUntil { db.boxFor(DevelopersPayload::class.java).get(me.id)?.developersPayload?.containsKey("vip_week") == true }
        // A fixed pause rather than a condition, because the assertions check that nothing
        // happened within that second.
        t.pause(1000)
        assertFalse("googlePlay.purchase" in read { calls.toList() } || read { me.premium })
        assertTrue("1 week" in t.visibleTexts())

        // Only this test makes the billing answer paid: Play reports a purchase of this user, the server verifies it.
        state.playPurchaseVerifier = { _, signature -> signature == "test-signature" }
        // The same string, the hash of Igor's id text, is used for both account fields of the
        // purchase JSON.
        val account = me.id.toString().hashCode().toString()
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"vip_week","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1",
            |"obfuscatedAccountId":"$account","obfuscatedProfileId":"$account","acknowledged":false}""".trimMargin(), "test-signature")
        // Calls the billing listener directly with response code OK, as Play would after a
        // purchase.
        t.billing!!.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))

        t.idleUntil { db.boxFor(OwnProfile::class.java).get(me.id)?.profile?.premium == true }
        // Exactly one purchase must be recorded, and it must be granted.
        assertTrue(read { purchases.single().granted && me.premium })
    }

    @Test
    fun coinsScreenShowsFreeCoinsAndProducts() {
        // Free coins are set before the screen opens, so freeCoins.getInfo has something to
        // report.
        me.freeCoins = 5
        openCoins()
        t.idleUntil { "100 coins" in t.visibleTexts() }
        assertTrue("freeCoins.getInfo" in read { calls.toList() })
    }

    @Test
    fun spendingCoinsOnLikesLowersTheBalanceAndTooFewCoinsShowsTheMessage() {
        me.coins = 25
        val screen = openCoins()
        // Waits for both the 10 option and the cached balance of 25, so the click acts on the
        // loaded balance.
        t.idleUntil { "10" in t.visibleTexts() && db.boxFor(Balance::class.java).get(me.id)?.money == 25 }
        clickText(screen, "10")
        t.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The balance goes from 25 to 5, so the 10 option costs 20 coins here.
        assertEquals(5, read { me.coins })
        t.idleUntil { db.boxFor(Balance::class.java).get(me.id)?.money == 5 }

        // With 5 coins the 30 option cannot be bought. The toast is checked at once, with no
        // waiting, and the balance stays at 5.
        clickText(screen, "30")
        assertEquals(t.app.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast())
        assertEquals(5, read { me.coins })
    }

    @Test
    fun robokassaSubscriptionIsListedAndCanceled() {
        me.premium = true
        // premiumUntil is in seconds: the current time plus 86400 × 7, which is one week ahead.
        me.premiumUntil = System.currentTimeMillis() / 1000 + 86400 * 7
        me.robokassaSubscriptions["premium"] = true
        settings()
        t.start(PurchaseActivity.createIntent(PurchaseScreenSettings(PurchaseActivity.BUY_VIP, "SETTINGS", getPurchaseSystem(true))))
        t.idleUntil { t.app.getString(R.string.active_subscription) in t.visibleTexts() }
        val list = views(t.front!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.isShown }
        // The only shown clickable view in the list is taken to be the subscription row.
        views(list).single { it.isShown && it.hasOnClickListeners() }.performClick()
        val screen = t.front as FragmentActivity
        t.idleUntil { screen.supportFragmentManager.fragments.any { it is CancelSubscriptionDialog } }
        screen.supportFragmentManager.fragments.filterIsInstance<CancelSubscriptionDialog>().single()
                .dialog!!.findViewById<View>(R.id.positiveButton).performClick()
        t.idleUntil { t.app.getString(R.string.subscription_canceled) in t.visibleTexts() }
        // The check compares with false rather than null, so the entry must stay in the map and be
        // set to false.
        assertEquals(false, read { me.robokassaSubscriptions["premium"] })
    }

    /**
     * Runs f on the backend while holding the state's lock, the same lock the paying test holds
     * while it changes the payment.
     */
    private fun <T> read(f: Backend.() -> T): T = synchronized(state) { state.f() }

    /**
     * Runs the main looper until the success popup shows. Its image pulses endlessly (an infinite view animation), and
     * Robolectric draws each frame asked for at once, so a plain idle() would draw it forever: here frames come one at a
     * time, and the pulse is stopped once the popup is up.
     */
    private fun idleUntilSuccessPopup(screen: FragmentActivity) {
        // While the choreographer is paused, frames run only as the loop below advances the looper
        // by one frame delay at a time.
        ShadowChoreographer.setPaused(true)
        try {
            val end = System.currentTimeMillis() + 20_000
            // Loops until the fragment is added and some view has an animation, which means the
            // pulse has started.
            while (screen.supportFragmentManager.fragments.none { it is PurchaseSuccessfulFragment } || views(screen).none { it.animation != null }) {
                // After 20 s the test fails, and the message lists the backend calls made so far.
                if (System.currentTimeMillis() > end) throw AssertionError("No success popup; backend calls: ${read { calls.toList() }}")
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
                Thread.sleep(10)
            }
        } finally {
            // This runs in finally, so the animations are canceled and the choreographer is
            // unpaused even when the test fails.
            views(screen).forEach { it.animation?.cancel() }
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Whether a shown screen listens for the server event [name]. */
    private fun listening(name: String): Boolean {
        // Reads EventManager's private mEventsMap by reflection. Each value is a collection of
        // pairs whose second item is an emitter.
        val events = EventManager::class.java.getDeclaredField("mEventsMap").apply { isAccessible = true }
                .get(App.appComponent.scruffyManager().mEventManager) as Map<*, *>
        // Any undisposed emitter counts as a live subscriber. A name with no entry gives an empty
        // collection and so returns false.
        return (events[name] as? Collection<*>).orEmpty().any { !((it as Pair<*, *>).second as ObservableEmitter<*>).isDisposed }
    }


}

/** The page the web view of [screen] loaded. */
internal fun webUrl(screen: Activity): String? = shadowOf(views(screen).filterIsInstance<WebView>().single()).lastLoadedUrl
