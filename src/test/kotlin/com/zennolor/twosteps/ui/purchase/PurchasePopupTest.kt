/*
 * Starts the app with options that switch on the purchase popup, then checks two ways out of it.
 * The continue button must open the payment page for an unpaid invoice. The second link in the
 * subscription explanation must open the terms page. purchasePopup runs first in both tests
 * because it sets the user options and grants POST_NOTIFICATIONS before launch.
 */
package com.zennolor.twosteps.ui.purchase

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zennolor.twosteps.views

/** The purchase popup the popup queue shows on the main screen (PurchaseDialog), with a Play billing service that answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PurchasePopupTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /** Started as the user starts the app, with the popup queue's purchase popup on: the popup, once it lists its products. */
    private fun purchasePopup(): FragmentActivity {
        state.userOptions.addProperty("showSellPremiumPopup", true)
        state.userOptions.addProperty("vipPurchaseScreenRedesign", 1)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        t.launch()
        val main = t.idleUntilFront(BottomNavigationActivity::class.java) as FragmentActivity
        // The test waits for both conditions, the dialog fragment being present and the continue
        // button being shown, before it returns the main screen.
        t.idleUntil { main.supportFragmentManager.fragments.any { it is PurchaseDialog } && views(main).any { it.id == R.id.continueButton && it.isShown } }
        return main
    }

    @Test
    fun thePurchasePopupBuysTheSelectedVipUnpaid() {
        val main = purchasePopup()
        views(main).first { it.id == R.id.continueButton }.performClick()
        val payPage = t.idleUntilFront(WebViewActivity::class.java)
        // single() fails unless the click created exactly one payment.
        val payment = state.read { payments.single() }
        assertEquals("${state.baseUrl}robokassa/pay/${payment.invoiceId}", webUrl(payPage))
        // Nothing in this test confirms the payment, so it stays unpaid and Igor stays
        // non-premium.
        assertFalse(payment.paid || state.read { me.premium })
    }

    @Test
    fun aPolicyLinkOfThePurchasePopupOpensItsPage() {
        val main = purchasePopup()
        val text = views(main).filterIsInstance<TextView>().first { it.id == R.id.subscriptionExplanationDescription }.text as Spanned
        // The spans are sorted by their start, so index 1 is the second link in reading order,
        // which the test expects to be the terms link.
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }[1].onClick(main.window.decorView)
        val page = t.idleUntilFront(WebViewActivity::class.java)
        assertEquals("${state.baseUrl}terms", webUrl(page))
    }
}
