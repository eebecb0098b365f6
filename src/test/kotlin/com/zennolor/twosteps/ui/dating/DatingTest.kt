/*
 * Exercises the dating deck on the main screen. Each test seeds users, likes or user options in
 * the backend state, then launches the app with Igor's session stored. It drives the deck through
 * the swipe and tap helpers or the card's buttons. It then checks both the screen and the recorded
 * likes, skips, blacklist, filter values and call names. topName reads the top card's name from
 * either of two text ids, and firstCard swipes away a first card that has neither, so openDating
 * starts on a user's card. The filter, purchase, profile, chat and popup flows are reached from
 * the deck and checked by what comes to the front.
 */
package com.zennolor.twosteps.ui.dating

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.clickText
import com.zennolor.twosteps.views
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.chooseCity.ChooseCityActivity
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup
import com.zennolor.twosteps.ui.map.filter.FilterActivity
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesDialogFragment
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.utils.views.Switcher
import com.google.gson.JsonObject
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dating cards, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DatingTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    /**
     * Anna and Olga are added in this order, and the tests expect Anna's card first and Olga's
     * next.
     */
    private val anna = state.addUser("Anna", sex = 0, age = 24)
    private val olga = state.addUser("Olga", sex = 0, age = 26)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * Null when there is no deck, no top card, or a card with neither text view. mainText is tried
     * before name_age.
     */
    private fun BottomNavigationActivity.topName(): String? = deck()?.selectedView?.let {
        (it.findViewById<TextView?>(R.id.mainText) ?: it.findViewById<TextView?>(R.id.name_age))?.text?.toString()
    }

    /**
     * Start-up can take longer than an ordinary wait, hence the 60 s timeout.
     */
    private fun openMain(): BottomNavigationActivity {
        t.launch()
        return t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
    }

    /**
     * Looks among the fragments of the main activity in front. Null when another activity is in
     * front or no fragment of that type is attached.
     */
    private fun <T> shown(type: Class<T>): T? = (t.front as? BottomNavigationActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /** The main screen on its dating page, the tutorial card swiped away. */
    private fun openDating() = openMain().firstCard()

    private fun BottomNavigationActivity.firstCard(): BottomNavigationActivity {
        // Waits for the deck to hold a top card before judging whether it is the tutorial one.
        t.idleUntil { deck()?.selectedView != null }
        // the tutorial card comes first on a first start
        if (topName() == null) swipeLeft(deck()!!)
        t.idleUntil { topName() != null }
        return this
    }

    private fun BottomNavigationActivity.openFilter(): FilterActivity {
        findViewById<View>(R.id.icFilter).performClick()
        return t.idleUntilFront(FilterActivity::class.java) as FilterActivity
    }

    @Test
    fun swipesSkipAndLikeAndALikeBackMakesAMutual() {
        state.like(olga, me)
        val a = openDating()
        // Card names read like "Anna, 24", so only the part before the comma is compared.
        assertEquals("Anna", a.topName()?.substringBefore(","))
        swipeLeft(a.deck()!!)
        t.idleUntil { state.read { anna.id in me.skipped } }
        t.idleUntil { a.topName()?.startsWith("Olga") == true }
        swipeRight(a.deck()!!)
        t.idleUntil { a.supportFragmentManager.fragments.any { it is MutualPopup } }
        assertTrue(state.read { mutuals.any { it.a == me.id && it.b == olga.id } })
    }

    @Test
    fun cardButtonsLikeAndOpenTheProfileAndTheChat() {
        // Under this option the card carries image buttons. The lambda reads them again on each
        // call because the top card view changes; the index order is depth-first.
        state.userOptions.addProperty("datingRedesign", 1)
        val a = openDating()
        val buttons = { views(a.deck()!!.selectedView).filterIsInstance<ImageButton>() } // skip, chat, like
        // A drag of 0 is a tap, which opens the top user's profile.
        tap(a.deck()!!)
        t.idleUntilFront(UserProfileActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        buttons()[1].performClick() // chat
        t.idleUntilFront(ChatActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        buttons()[2].performClick() // like
        // Lets the card's fly-out animation run on the main looper clock before waiting for the
        // like.
        passTime()
        t.idleUntil { state.read { likes.any { it.from == me.id && it.to == anna.id } } }
        t.idleUntil { a.topName()?.startsWith("Olga") == true }
    }

    @Test
    fun aBlockAndALikeInTheProfileOpenedFromTheDeckTakeEachUserOffTheDeck() {
        val a = openDating()
        tap(a.deck()!!)
        val profile = t.idleUntilFront(UserProfileActivity::class.java)
        t.idleUntil { t.visibleTexts().any { it.startsWith("Anna") } }
        shadowOf(profile).clickMenuItem(R.id.profile_action_ban)
        t.idleUntil { t.visibleTexts().any { it.startsWith("Olga") } }
        passTime() // Anna's card slides out
        shadowOf(profile).clickMenuItem(R.id.profile_action_like)
        // Waits until the deck is in front again and its top card is no longer Olga's.
        t.idleUntil { t.front === a && a.topName()?.startsWith("Olga") != true }
        // Exactly one blacklist.add call: the block from the profile must go out once.
        assertEquals(listOf("blacklist.add"), state.calls.filter { it == "blacklist.add" })
        assertEquals(setOf(anna.id), state.read { me.blacklist.toSet() })
        assertTrue(state.read { likes.single { it.from == me.id }.to == olga.id })
    }

    @Test
    fun theToolbarFilterSetsTheSearchAndTheDeckReloads() {
        // Boris is the only man besides Igor and the only user given city 12, so his card on top
        // shows that sex, ages and city all reached the search.
        state.addUser("Boris", sex = 1, age = 30, cityId = 12)
        val f = openDating().openFilter()
        f.findViewById<View>(R.id.sexMale).performClick()
        val ages = f.findViewById<View>(R.id.rangeSeekBar)
        // Drags the age bar from its right edge to its middle, which lowers the upper age; the
        // test only requires filterAgeEnd to end below 99.
        touch(ages, ages.width - 1f, ages.height / 2f, ages.width / 2f, ages.height / 2f)
        // the city row below the ages opens the city screen, whose choice comes back to the filter
        (ages.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(ages) + 1) }.performClick()
        val city = t.idleUntilFront(ChooseCityActivity::class.java)
        city.findViewById<EditText>(R.id.enterCity).setText("ber")
        t.idleUntil { "Berlin, Berlin, Germany" in t.visibleTexts() }
        // The suggestion is matched and clicked by its full shown text.
        clickText(city, "Berlin, Berlin, Germany")
        t.idleUntil { t.front === f && "Berlin" in t.visibleTexts() }
        // The filter values are waited for in the state only after leaving the filter screen.
        t.back()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java) as BottomNavigationActivity
        t.idleUntil { state.read { me.filterSex == 1 && me.filterCityId == 12 } }
        assertTrue(state.read { me.filterAgeEnd } < 99)
        t.idleUntil { a.topName()?.startsWith("Boris") == true }
    }

    @Test
    fun onlineOnlyIsForVipAndSendsOthersToThePurchase() {
        // With onlineFilterForPremiumOnly set, a tap on the filter's only Switcher must start
        // PurchaseActivity and leave the switch OFF.
        state.userOptions.add("searchFiltersSettings", JsonObject().apply { addProperty("onlineFilterForPremiumOnly", true) })
        val f = openMain().openFilter()
        val online = views(f).filterIsInstance<Switcher>().single()
        // A touch that starts and ends at (1, 1) with no movement acts as a tap.
        touch(online, 1f, 1f, 1f, 1f)
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
        assertEquals(Switcher.Status.OFF, online.status)
    }

    @Test
    fun anEmptyDeckShowsTheStubThatChangesOrResetsTheFilter() {
        // An age floor of 40 excludes both Anna (24) and Olga (26), so the deck is empty and the
        // stub is shown.
        state.read { me.filterAgeStart = 40 }
        val a = openMain()
        t.idleUntil { a.findViewById<View?>(R.id.datingEmptyBtnChange)?.isShown == true }
        val change = a.findViewById<View>(R.id.datingEmptyBtnChange)
        change.performClick()
        t.idleUntilFront(FilterActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        Thread.sleep(500) // the stub takes one tap per half second
        clickText(a, "Reset filter")
        // The reset goes out as search.expandFilter, after which Anna is again the first card.
        t.idleUntil { state.calls.contains("search.expandFilter") }
        assertEquals("Anna", a.firstCard().topName()?.substringBefore(","))
        // change is the view found earlier; after the reset it must no longer be shown.
        assertFalse(change.isShown)
    }

    @Test
    fun withoutAPhotoTheLikeLimitStopsTheLikeAndTheCardComesBack() {
        // No photos plus a limit of 1 makes the first right swipe hit the limit. The dialog shows,
        // no like.send is made, and closing it brings Anna's card back to the top.
        state.read { me.photos.clear() }
        state.userOptions.addProperty("likeLimitationWithoutPhotoCount", 1)
        val a = openDating()
        t.idleUntil { a.topName()?.startsWith("Anna") == true }
        swipeRight(a.deck()!!)
        t.idleUntil { shown(NoMoreLikesDialogFragment::class.java)?.dialog?.isShowing == true }
        val popup = shown(NoMoreLikesDialogFragment::class.java)!!
        popup.dialog!!.findViewById<View>(R.id.closeButton).performClick()
        t.idleUntil { shown(NoMoreLikesDialogFragment::class.java) == null && a.topName()?.startsWith("Anna") == true }
        assertFalse(state.calls.contains("like.send"))
    }

    @Test
    fun theFillYourProfilePopupSendsTheRefinedData() {
        // With this option the refine-data popup is expected on start. Age 31 and the male
        // look-for choice are sent, and filterSex must become 1.
        state.userOptions.addProperty("profileDataApplyNotificationVersion", 1)
        openMain()
        t.idleUntil { shown(EditFormPopup::class.java)?.dialog?.isShowing == true }
        val popup = shown(EditFormPopup::class.java)!!.dialog!!
        popup.findViewById<TextInputLayout>(R.id.age).editText!!.setText("31")
        popup.findViewById<View>(R.id.lookSexMale).performClick()
        popup.findViewById<View>(R.id.buttonOk).performClick()
        t.idleUntil { state.read { me.age } == 31 && shown(EditFormPopup::class.java) == null }
        assertEquals(1, state.read { me.filterSex })
    }

    @Test
    fun aSecondOkWhileTheRefinedDataGoesOutSendsNothingMore() {
        state.userOptions.addProperty("profileDataApplyNotificationVersion", 1)
        openMain()
        t.idleUntil { shown(EditFormPopup::class.java)?.dialog?.isShowing == true }
        val popup = shown(EditFormPopup::class.java)!!.dialog!!
        popup.findViewById<TextInputLayout>(R.id.age).editText!!.setText("31")
        // Two clicks with no idling between them; only one user.refinementData call may reach the
        // backend.
        popup.findViewById<View>(R.id.buttonOk).performClick()
        popup.findViewById<View>(R.id.buttonOk).performClick()
        t.idleUntil { state.read { me.age } == 31 && shown(EditFormPopup::class.java) == null }
        assertEquals(1, state.calls.count { it == "user.refinementData" })
    }
}
