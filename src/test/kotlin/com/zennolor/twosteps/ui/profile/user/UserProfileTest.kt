/*
 * Opens Olga's profile as Igor and checks what it shows and what its menu does. Tests read the
 * visible texts, click menu items through Robolectric shadows, and poll the backend state for the
 * calls, likes and blacklist entries the app caused. Igor's session is stored in init, before any
 * test starts the app. Each test either starts UserProfileActivity directly with a ProfileSettings
 * intent or reaches it through the chats list or the card deck. Backend values such as dailyLikes,
 * userOptions or Olga's form are set before the screen opens, so the app's first requests already
 * see them.
 */
package com.zennolor.twosteps.ui.profile.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.complains.ComplainsActivity
import com.zennolor.twosteps.ui.dating.deck
import com.zennolor.twosteps.ui.dating.swipeLeft
import com.zennolor.twosteps.ui.dating.tap
import com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopup
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's profile and its menu, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    /**
     * The status text is the marker openProfile and other tests wait for to know that the profile
     * has loaded.
     */
    private val olga = state.addUser("Olga", sex = 0, age = 27, cityId = 2, photos = 3).apply { status = "Looking for a hiking partner" }

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context,
     * not from an activity.
     */
    private fun openProfile(): UserProfileActivity {
        t.app.startActivity(UserProfileActivity.createIntent(ProfileSettings(UserProfile(userId = olga.id, firstName = olga.name), from = "DIALOGS"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val screen = t.idleUntilFront(UserProfileActivity::class.java) as UserProfileActivity
        t.idleUntil { "Looking for a hiking partner" in t.visibleTexts() }
        return screen
    }

    /**
     * Returns the ids Igor has liked as a list, so a duplicate like would also fail the
     * comparisons.
     */
    private fun likes() = state.read { likes.filter { it.from == me.id }.map { it.to } }

    @Test
    fun aProfileShowsTheUserAndALikeReachesTheServer() {
        val screen = openProfile()
        val texts = t.visibleTexts().joinToString("\n")
        // The texts are joined so a failure message shows them all. The check for 1/3 matches the
        // three photos given to Olga.
        assertTrue(texts, texts.contains("Olga") && texts.contains("27") && texts.contains("Saint Petersburg") && texts.contains("1/3"))
        // The status must appear exactly once on the screen.
        assertTrue(texts, texts.contains("633 km from you") && t.visibleTexts().count { it == olga.status } == 1)
        assertTrue(state.read { "user.getProfile" in calls })

        shadowOf(screen).clickMenuItem(R.id.profile_action_like)
        // After a like, Olga must be the only like stored and the screen must be finishing.
        t.idleUntil { likes() == listOf(olga.id) && screen.isFinishing }
    }

    @Test
    fun scrollingTheProfileBackAndForthShowsEachQuestionnaireChipOnce() {
        olga.form.addProperty("height", 170)
        // a long text makes the profile longer than the screen: scrolling it rebinds the rows that come back
        olga.datingText = "Mountains, rivers and long walks. ".repeat(40)
        t.app.startActivity(UserProfileActivity.createIntent(ProfileSettings(UserProfile(userId = olga.id, firstName = olga.name), from = "DIALOGS"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val list = t.idleUntilFront(UserProfileActivity::class.java).findViewById<RecyclerView>(R.id.list)
        t.idleUntil { t.visibleTexts().any { it.startsWith("Mountains") } }
        // Scrolling fully down and up three times makes the list rebind its rows, so a chip added
        // again on each rebind would show more than once in the final count.
        repeat(3) {
            list.scrollBy(0, 100_000)
            t.idleUntil { true }
            list.scrollBy(0, -100_000)
            t.idleUntil { true }
        }
        list.scrollBy(0, 100_000)
        t.idleUntil { "📏 170" in t.visibleTexts() }
        // After the last scroll down, exactly one 170 chip may be visible.
        assertEquals(1, t.visibleTexts().count { it == "📏 170" })
    }

    @Test
    fun theProfileStaysOpenWhenTheScreenIsRecreated() {
        openProfile()
        // Recreating the front activity must bring the profile back with its status, and leave it
        // in front and not finishing.
        t.activities.last().recreate()
        t.idleUntil { "Looking for a hiking partner" in t.visibleTexts() }
        assertTrue(t.front is UserProfileActivity && !t.front!!.isFinishing)
    }

    @Test
    fun aFormAnswerTheAppDoesNotKnowIsLeftOutOfTheProfile() {
        // Of the two answers, the test expects only the smoking one to show. The eyeId answer must
        // be left out without closing the screen.
        olga.form.addProperty("eyeId", 9)
        olga.form.addProperty("smokingId", 1)
        val screen = openProfile()
        t.idleUntil { t.visibleTexts().any { it.startsWith("🚬") } }
        assertFalse(screen.isFinishing)
        assertFalse(t.visibleTexts().toString(), t.visibleTexts().any { it.startsWith("👁") })
    }

    @Test
    fun whenTheServerSaysLikesAreOverTheLikeLimitPopupShows() {
        // With no daily likes left, the server refuses the like.
        state.dailyLikes = 0
        val screen = openProfile()

        shadowOf(screen).clickMenuItem(R.id.profile_action_like)
        t.idleUntil { screen.supportFragmentManager.fragments.any { it is LockLikeSendPopup } }
        // Unlike the successful like test, no like is stored and the screen stays open.
        assertEquals(emptyList<Long>(), likes())
        assertFalse(screen.isFinishing)
        // The test expects button3 of the popup to start PurchaseActivity.
        screen.supportFragmentManager.fragments.first { it is LockLikeSendPopup }.requireView().findViewById<View>(R.id.button3).performClick()
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
    }

    @Test
    fun theMenuOpensTheChatAndTheComplaint() {
        val screen = openProfile()

        shadowOf(screen).clickMenuItem(R.id.profile_action_chat)
        val chat = t.idleUntilFront(ChatActivity::class.java)
        // The chat must be opened for Olga, which is checked through the settings parcel in its
        // intent.
        val settings = chat.intent.getParcelableExtra<ChatSettings>(ChatActivity.EXTRA_SETTINGS)!!
        assertEquals(olga.id, settings.user.userId)

        // The profile activity is still alive behind the chat, so its menu is clicked again
        // through its shadow.
        shadowOf(screen).clickMenuItem(R.id.profile_action_complain)
        val complains = t.idleUntilFront(ComplainsActivity::class.java)
        // With a default of 0, a missing extra fails the comparison.
        assertEquals(olga.id, complains.intent.getLongExtra("Complains.Bad.User.Id", 0))
    }

    @Test
    fun blockFromTheMenuOfAProfileOpenedFromTheChatsListBlacklistsTheUser() {
        // A message from Olga puts her in Igor's chats list, which is the way to her profile that
        // this test needs.
        state.message(olga, me, "Hi Igor")
        t.launch()
        val home = t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { home.findViewById<View>(R.id.navigation_dialogs) != null }
        home.findViewById<View>(R.id.navigation_dialogs).performClick()
        t.idleUntil { "Hi Igor" in t.visibleTexts() }
        val list = home.findViewById<RecyclerView>(R.id.list)
        // Picks the row that holds the message text, and the click goes to that row's first child.
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { "Hi Igor" in t.visibleTexts(it) }
        row.getChildAt(0).performClick()
        val screen = t.idleUntilFront(UserProfileActivity::class.java)
        t.idleUntil { "Looking for a hiking partner" in t.visibleTexts() }

        shadowOf(screen).clickMenuItem(R.id.profile_action_ban)
        t.idleUntil { state.read { olga.id in me.blacklist } }
    }

    @Test
    fun fromTheDeckWithReturnToSearchABlockSendsASkipAndAPanelLikeOfAUserWhoLikedBackShowsTheMatch() {
        // With returnToSearchAfterLikeInProfile set, and a second user Anna who has already liked
        // Igor, the deck is expected to show Olga and then Anna.
        state.userOptions.addProperty("returnToSearchAfterLikeInProfile", true)
        state.like(state.addUser("Anna", sex = 0, age = 24), me)
        t.launch()
        val home = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        t.idleUntil { home.deck()?.selectedView != null }
        // A top card without mainText is taken to be the tutorial card and is swiped away.
        if (home.deck()!!.selectedView.findViewById<View?>(R.id.mainText) == null) swipeLeft(home.deck()!!) // the tutorial card
        // Waits until the main screen is in front and its top card's text starts with the name,
        // then taps the card and waits for that user's profile to show the name.
        fun open(name: String): UserProfileActivity {
            t.idleUntil { t.front === home && home.deck()?.selectedView?.let { card -> t.visibleTexts(card).any { it.startsWith(name) } } == true }
            tap(home.deck()!!)
            return (t.idleUntilFront(UserProfileActivity::class.java) as UserProfileActivity).also { t.idleUntil { t.visibleTexts().any { it.startsWith(name) } } }
        }
        shadowOf(open("Olga")).clickMenuItem(R.id.profile_action_ban)
        t.idleUntil { "search.skip" in state.calls }
        // The block must send blacklist.add and then search.skip, each exactly once.
        assertEquals(listOf("blacklist.add", "search.skip"), state.calls.filter { it == "blacklist.add" || it == "search.skip" })
        // Liking Anna from her profile's button must bring back the main screen with MutualPopup,
        // because she already liked Igor.
        views(open("Anna")).first { it is ImageButton && it.contentDescription == t.app.getString(R.string.menu_like_user) }.performClick()
        t.idleUntil { t.front === home && home.supportFragmentManager.fragments.any { it is MutualPopup } }
    }
}
