/*
 * Checks the popup queue that runs once the bottom navigation opens, one popup kind per test.
 * Which popup is due is chosen by the user options, db records and permission state set before the
 * app starts. Each test signs in a new user, arranges the due popup, opens the main screen with
 * openMain and acts on the popup as a user would. It then checks what follows: the next popup,
 * system permission requests, toasts, started intents, stored counters, and reports or calls
 * recorded by the backend. rate serves the two rating tests, and the class runs under one fixed
 * screen qualifier.
 */
package com.zennolor.twosteps.ui.popups

import android.view.View
import android.widget.EditText
import backend.User
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.clickText
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.popups.geo.GeoSelectionActivity
import com.zennolor.twosteps.ui.popups.notification.NotificationPermissionDialog
import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonParser
import com.zennolor.twosteps.config.BinaryRatePopupSetting
import com.zennolor.twosteps.ui.popups.rate.binary.BinaryRateDialog
import com.zennolor.twosteps.utils.extensions.db
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup
import com.zennolor.twosteps.ui.purchase.PurchaseDialog
import com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagesPopupFragment
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.popupQueue.QueueTrialVipPopupCounter
import com.zennolor.twosteps.ui.popups.trial.TrialVipPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The popup queue after the main screen opens, and its popups: consent, city, sell premium, notifications,
 * fill profile, rating, express messages, trial VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PopupQueueTest {
    private val t = AppHost()
    private val state = t.backend.state

    @After
    fun tearDown() = t.close()

    @Test
    fun aUserWithoutACityChoosesOneThenTheNextPopupShows() {
        // A cityId of 0 leaves the user without a city, and the test expects city selection to
        // open first.
        val me = state.addUser("Igor", sex = 1, cityId = 0)
        t.storeSession(me)
        // Notifications are switched off so that the notification popup is the one expected after
        // the city is chosen.
        shadowOf(t.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        t.openMain()
        val geo = t.idleUntilFront(GeoSelectionActivity::class.java)
        // The field is clicked before text is set, as a user would focus it. "ber" must then bring
        // up the Berlin entry.
        geo.findViewById<View>(R.id.editText).performClick()
        geo.findViewById<EditText>(R.id.editText).setText("ber")
        t.idleUntil { "Berlin, Berlin, Germany" in t.visibleTexts() }
        clickText(geo, "Berlin, Berlin, Germany")
        // Choosing the entry must set both the user's cityId and filterCityId on the server to 12.
        t.idleUntil { me.cityId == 12 && me.filterCityId == 12 }
        // The button is tapped only once it is both shown and enabled.
        t.idleUntil { geo.findViewById<View>(R.id.button).let { it.isShown && it.isEnabled } }
        geo.findViewById<View>(R.id.button).performClick()
        val main = t.idleUntilFront(BottomNavigationActivity::class.java) as BottomNavigationActivity
        t.idleUntil { main.supportFragmentManager.fragments.any { it is NotificationPermissionDialog } }
        main.supportFragmentManager.fragments.first { it is NotificationPermissionDialog }.requireView()
                .findViewById<View>(R.id.later).performClick()
        t.idleUntil { main.supportFragmentManager.fragments.none { it is NotificationPermissionDialog } }
    }

    @Test
    fun turningNotificationsOnAsksTheSystemAndTheGrantClosesThePopup() {
        val me = state.addUser("Igor", sex = 1)
        t.storeSession(me)
        val notifications = shadowOf(t.app.getSystemService(NotificationManager::class.java))
        // With notifications off and the permission not granted in this test, the notification
        // popup is what the queue should show.
        notifications.setNotificationsEnabled(false)
        val main = t.openMain()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is NotificationPermissionDialog } }
        main.supportFragmentManager.fragments.first { it is NotificationPermissionDialog }.requireView()
                .findViewById<View>(R.id.turnOn).performClick()
        // turnOn must have asked the system for exactly POST_NOTIFICATIONS. The request is read
        // back from the activity's shadow.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // A lambda, so the count is read fresh each time. The baseline taken before the grant lets
        // the test require a new notification.setChannels call after it.
        val channelsSent = { state.read { calls.count { it == "notification.setChannels" } } }
        val sentBefore = channelsSent()
        // The grant and the enabled notifications are applied before the result is delivered, so
        // the app sees them when it handles the result.
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        t.idleUntil { main.supportFragmentManager.fragments.none { it is NotificationPermissionDialog } }
        // The grant must close the popup and show this toast.
        assertEquals("Notifications are on", ShadowToast.getTextOfLatestToast())
        t.idleUntil { channelsSent() > sentBefore }
    }

    /** Starts [me] with the rating popup due and taps [button] on it; returns the dialog's view once app.setRate came. */
    private fun rate(me: User, button: Int): View {
        // Turns the rating popup on for this user before the session is stored and the app starts.
        state.userOptions.add("rateAppSplitPopup", JsonParser.parseString(
                """{"enabled":true,"version":2,"notNowTimeout":60,"badRateTimeout":60}"""))
        t.storeSession(me)
        // A rating record with whenRated 0 and rate 0 is stored for this user before launch.
        db.boxFor(BinaryRatePopupSetting::class.java).put(BinaryRatePopupSetting(id = me.id, whenRated = 0L, rate = 0))
        // Notification permission is granted, as in the other tests that wait for a popup other
        // than the notification one.
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = t.openMain()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is BinaryRateDialog } }
        val root = main.supportFragmentManager.fragments.first { it is BinaryRateDialog }.requireView()
        root.findViewById<View>(button).performClick()
        t.idleUntil { state.read { me.reports.any { it.first == "app.setRate" } } }
        // The dialog's root view is returned, so callers can keep using its views after the rate
        // report.
        return root
    }

    /**
     * Casts the front activity, so it must be a BottomNavigationActivity whenever this is called.
     */
    private fun rateDialogGone() = (t.front as BottomNavigationActivity).supportFragmentManager.fragments.none { it is BinaryRateDialog }

    @Test
    fun aDislikedAppAsksForFeedbackAndSendsIt() {
        val me = state.addUser("Igor", sex = 1)
        val root = rate(me, R.id.dislikeButton)
        // A dislike is reported to the server as a rate of 1.
        assertEquals(1, state.read { me.reports.first { it.first == "app.setRate" } }.second.get("rate").asInt)
        // After the dislike the same dialog shows a feedback input, which is awaited before
        // typing.
        t.idleUntil { root.findViewById<View>(R.id.input).isShown }
        root.findViewById<EditText>(R.id.input).setText("Too few people nearby")
        root.findViewById<View>(R.id.sendFeedback).performClick()
        // The typed message must reach the backend's feedback list before the dialog is expected
        // to close.
        t.idleUntil { state.read { feedback.any { it.message == "Too few people nearby" } } }
        t.idleUntil { rateDialogGone() }
    }

    @Test
    fun aLikedAppSendsTheTopRateAndOpensTheStore() {
        val me = state.addUser("Igor", sex = 1)
        rate(me, R.id.likeButton)
        // A like is reported to the server as a rate of 5.
        assertEquals(5, state.read { me.reports.first { it.first == "app.setRate" } }.second.get("rate").asInt)
        // The store page for the app's own package must be opened, and the dialog closed.
        t.idleUntil { rateDialogGone() && t.startedIntents.any { it.data?.toString() == "market://details?id=${t.app.packageName}" } }
        // The local record for this user holds a rate of 1, unlike the 5 sent to the server.
        assertEquals(1, db.boxFor(BinaryRatePopupSetting::class.java).get(me.id).rate)
    }

    @Test
    fun theSellPremiumPopupIsFollowedByTheFillProfilePopupWhenItCloses() {
        val me = state.addUser("Igor", sex = 1)
        // These three options set up the sell premium popup and, after it, the fill profile popup.
        state.userOptions.addProperty("showSellPremiumPopup", true)
        state.userOptions.addProperty("vipPurchaseScreenRedesign", 1)
        state.userOptions.addProperty("profileDataApplyNotificationVersion", 1)
        t.storeSession(me)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = t.openMain()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is PurchaseDialog } }
        (main.supportFragmentManager.fragments.first { it is PurchaseDialog } as DialogFragment).dialog!!.cancel()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is EditFormPopup } }
        val form = main.supportFragmentManager.fragments.first { it is EditFormPopup }
        // buttonCancel must close the fill profile popup.
        form.requireView().findViewById<View>(R.id.buttonCancel).performClick()
        t.idleUntil { main.supportFragmentManager.fragments.none { it is EditFormPopup } }
    }

    @Test
    fun theExpressMessagesSheetLeadsToBuyingVip() {
        val me = state.addUser("Igor", sex = 1)
        // Turns the express messages sheet on for this user before launch.
        state.userOptions.add("premiumMessages", JsonParser.parseString("""{"enabled":true,"timeout":1}"""))
        t.storeSession(me)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = t.openMain()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is ExpressMessagesPopupFragment } }
        val sheet = main.supportFragmentManager.fragments.first { it is ExpressMessagesPopupFragment } as DialogFragment
        // button1 is looked up in the sheet's dialog window, not in a fragment view.
        sheet.dialog!!.findViewById<View>(R.id.button1).performClick()
        // Passes once an intent for PurchaseActivity has been started.
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
    }

    @Test
    fun theTrialVipPopupShowsAndCountsItsShows() {
        val me = state.addUser("Igor", sex = 1)
        // Turns the trial VIP popup on with a weekly SKU and up to 3 shows.
        state.userOptions.add("trialPremiumPopup", JsonParser.parseString("""{"enabled":true,"subscriptionSku":"vip_week","maxShowCount":3}"""))
        t.storeSession(me)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = t.openMain()
        t.idleUntil { main.supportFragmentManager.fragments.any { it is TrialVipPopup } }
        // The price is matched as a substring of a visible text inside the popup.
        t.idleUntil { t.visibleTexts(main.supportFragmentManager.fragments.first { it is TrialVipPopup }.requireView()).any { "\$2.99 per week" in it } }
        // The first show is counted as 1 under the user's id.
        assertEquals(1, db.boxFor(QueueTrialVipPopupCounter::class.java).get(me.id).showCount)
    }
}

/** Starts the app with the stored session and waits for the bottom navigation, where the popup queue runs. */
internal fun AppHost.openMain(): BottomNavigationActivity {
    // The session must already be stored. Every caller here does that before calling, directly or
    // in init.
    launch()
    // The cast gives callers supportFragmentManager, where the queue's popups are looked for.
    return idleUntilFront(BottomNavigationActivity::class.java) as BottomNavigationActivity
}
