package com.zennolor.twosteps.ui.dating

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesDialogFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dating cards (jobs D1-D5), against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DatingTest {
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

    private fun BottomNavigationActivity.topName(): String? = deck()?.selectedView?.let {
        (it.findViewById<TextView?>(R.id.mainText) ?: it.findViewById<TextView?>(R.id.name_age))?.text?.toString()
    }

    private fun openMain(): BottomNavigationActivity {
        t.launch()
        return t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
    }

    private fun <T> shown(type: Class<T>): T? = (t.front as? BottomNavigationActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /** The main screen on its dating page, the tutorial card swiped away. */
    private fun openDating(): BottomNavigationActivity {
        val a = openMain()
        t.idleUntil { a.deck()?.selectedView != null }
        // the tutorial card comes first on a first start
        if (a.topName() == null) swipeLeft(a.deck()!!)
        t.idleUntil { a.topName() != null }
        return a
    }

    @Test
    fun swipesSkipAndLikeAndALikeBackMakesAMutual() {
        state.like(olga, me)
        val a = openDating()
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
        state.userOptions.addProperty("datingRedesign", 1)
        val a = openDating()
        val buttons = a.deck()!!.selectedView.let { card -> (card as ViewGroup).getChildAt(0) as ViewGroup }
        tap(a.deck()!!)
        t.idleUntilFront(UserProfileActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        buttons.getChildAt(4).performClick() // chat
        t.idleUntilFront(ChatActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        a.deck()!!.selectedView.let { (it as ViewGroup).getChildAt(0) as ViewGroup }.getChildAt(5).performClick() // like
        passTime()
        t.idleUntil { state.read { likes.any { it.from == me.id && it.to == anna.id } } }
        t.idleUntil { a.topName()?.startsWith("Olga") == true }
    }

    @Test
    fun withoutAPhotoTheLikeLimitStopsTheLikeAndTheCardComesBack() {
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
}
