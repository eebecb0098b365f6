/*
 * Checks the popups that appear when the server pushes an event to the signed-in user while the
 * main screen is open. One user, Igor, is created when the class is built, and init signs him in
 * and grants notification permission. Each test therefore only opens the main screen, pushes an
 * event through the backend and waits for the matching fragment or activity. Results are checked
 * on screen and in the reports the app sent back to the backend.
 */
package com.zennolor.twosteps.ui.popups

import android.Manifest
import android.view.View
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.moderationResult.ModerationResultActivity
import com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Popups the server brings up with an event: gender VIP, photo moderation result. */
@RunWith(RobolectricTestRunner::class)
class EventPopupsTest {
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * Created during construction, so init and both tests use the same user and id.
     */
    private val me = state.addUser("Igor", sex = 1)

    init {
        t.storeSession(me)
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = t.close()

    @Test
    fun theServersVipEventShowsTheVipPopupAndItsCrossClosesIt() {
        val main = t.openMain()
        t.backend.push(me.id, "show.vipPopup", mapOf("productId" to "vip_month", "type" to 1))
        // The VIP popup is looked for by type among the main screen's fragments, not as a separate
        // activity.
        t.idleUntil { main.supportFragmentManager.fragments.any { it is GenderVipPopup } }
        // The price is matched as a substring of any visible text inside the popup's own view.
        t.idleUntil { t.visibleTexts(main.supportFragmentManager.fragments.first { it is GenderVipPopup }.requireView()).any { "\$7.99 / 1 month" in it } }
        t.idleUntil { state.read { me.reports.any { it.first == "popup.shown" } } }
        // The first popup.shown report must carry a popupId of 10 for this popup.
        assertEquals(10, state.read { me.reports.first { it.first == "popup.shown" } }.second.get("popupId").asInt)
        main.supportFragmentManager.fragments.first { it is GenderVipPopup }.requireView().findViewById<View>(R.id.closeButton).performClick()
        t.idleUntil { main.supportFragmentManager.fragments.none { it is GenderVipPopup } }
    }

    @Test
    fun aModeratedPhotoShowsTheResultAndStartDatingClosesIt() {
        t.openMain()
        t.backend.push(me.id, "photo.moderated", mapOf("result" to true, "photoLinks" to mapOf("r640x960" to "${state.baseUrl}p.jpg"),
                "decisionTitle" to "Photo approved", "decisionText" to "Your photo is visible now", "decisionCode" to 0, "from" to ""))
        val screen = t.idleUntilFront(ModerationResultActivity::class.java)
        t.idleUntil { "Photo approved" in t.visibleTexts() && "Your photo is visible now" in t.visibleTexts() }
        // Tapping startDate must bring the bottom navigation back to the front.
        screen.findViewById<View>(R.id.startDate).performClick()
        t.idleUntilFront(BottomNavigationActivity::class.java)
    }
}
