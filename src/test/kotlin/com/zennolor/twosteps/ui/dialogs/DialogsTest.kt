/*
 * Tests the chats tab of the main screen. openDialogs launches the app, waits for the first
 * fragment in the container, then switches to DialogsFragment. The helpers read rows, names and
 * the mutuals strip straight from the RecyclerView's attached children, so only laid-out rows are
 * seen, and the h1200dp qualifier lets more of them be laid out at once. Tests seed messages and
 * likes in the backend state, then act through clicks, long taps, scrolling, a pull gesture or
 * pushes delivered to FCMListenerService. They check both the list and the state.
 */
package com.zennolor.twosteps.ui.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.dating.touch
import com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuFragment
import com.zennolor.twosteps.notifications.FCMListenerService
import com.google.firebase.messaging.RemoteMessage
import backend.User
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chats list and the mutuals strip, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DialogsTest {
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

    /**
     * One RecyclerView holds the chat rows, and holds the mutuals strip as a nested RecyclerView
     * child.
     */
    private fun BottomNavigationActivity.list() = findViewById<RecyclerView>(R.id.list)

    private fun openDialogs(): BottomNavigationActivity {
        t.launch()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        // Waits for the first fragment to be attached before switching tabs.
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) != null }
        a.findViewById<View>(R.id.navigation_dialogs).performClick()
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) is DialogsFragment }
        return a
    }

    /** The chats list's row of [name]. */
    private fun BottomNavigationActivity.row(name: String): View? = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView?>(R.id.ifpName)?.text?.startsWith(name) == true }
    }

    /** The names of the chats list's rows shown, top down. */
    private fun BottomNavigationActivity.names() = list().let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.ifpName)?.text?.toString() }
    }

    /** The mutuals strip's avatar of [name]. */
    private fun BottomNavigationActivity.mutual(name: String): View? = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
    }?.let { strip -> (0 until strip.childCount).map { strip.getChildAt(it) }.firstOrNull { it.findViewById<TextView?>(R.id.name)?.text == name } }

    /**
     * Null when no menu fragment is attached. It casts whatever activity is in front, so it throws
     * if that is not the main activity.
     */
    private fun menu() = (t.front as BottomNavigationActivity).supportFragmentManager.fragments.filterIsInstance<DialogMenuFragment>().firstOrNull()

    // created at the first push, after the dialogs tab is open
    private val fcm by lazy { Robolectric.buildService(FCMListenerService::class.java).create().get() }

    /**
     * Builds a data message: type, receiver set to Igor's id, title and text, and the sender as a
     * JSON user with sex 0 and city Moscow. The tests send type "0" after a message and "1" after
     * a mutual.
     */
    private fun push(type: String, from: User) = fcm.onMessageReceived(RemoteMessage.Builder("push@fcm").setData(mapOf(
            "type" to type, "receiver" to "${me.id}", "title" to from.name, "text" to "Hi",
            "user" to """{"id":${from.id},"name":"${from.name}","sex":0,"age":${from.age},"city":"Moscow"}""")).build())

    @Test
    fun aChatOpensFromTheList() {
        // Igor wrote to Anna and Olga wrote to Igor, so only Olga's chat is unread and only its
        // text is bold. Opening it and coming back must clear the bold.
        state.message(me, anna, "Hi Anna")
        state.message(olga, me, "Hello")
        val a = openDialogs()
        t.idleUntil { a.row("Olga") != null }
        val bold = { a.row("Olga")!!.findViewById<TextView>(R.id.text).typeface?.isBold == true }
        assertTrue(bold() && a.row("Anna")!!.findViewById<TextView>(R.id.text).typeface?.isBold != true)
        ((a.row("Olga")!! as ViewGroup).getChildAt(1)).performClick()
        t.idleUntilFront(ChatActivity::class.java)
        t.idleUntil { t.visibleTexts().contains("Hello") }
        t.back()
        // The same activity instance must come back, not a new one.
        assertEquals(a, t.idleUntilFront(BottomNavigationActivity::class.java))
        t.idleUntil { !bold() }
    }

    @Test
    fun aLongTapDeletesTheDialogOrBlocksTheUser() {
        // Deleting Olga's chat must mark every message from her as deleted for Igor. Blocking Anna
        // must blacklist her. Each action removes its row.
        state.message(anna, me, "Hi Igor")
        state.message(olga, me, "Hello")
        val a = openDialogs()
        t.idleUntil { a.row("Olga") != null }
        a.row("Olga")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.deleteDialogsNew).performClick()
        t.idleUntil { a.row("Olga") == null && a.row("Anna") != null && menu() == null }
        assertTrue(state.read { messages.filter { it.from == olga.id }.all { me.id in it.deletedFor } })
        a.row("Anna")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.addToBlackNew).performClick()
        t.idleUntil { a.row("Anna") == null }
        assertTrue(state.read { anna.id in me.blacklist })
    }

    @Test
    fun anEmptyListShowsItsStub() {
        // With no chats the adapter holds exactly four items.
        val a = openDialogs()
        // the titles and the mutuals strip, then the empty list's stub
        t.idleUntil { state.calls.contains("dialog.getList") && a.list().adapter!!.itemCount == 4 }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // Vera writes first, so hers is the oldest of the 42 chats and sits at the end of the
        // list.
        val vera = state.addUser("Vera", sex = 0)
        state.message(vera, me, "The oldest")
        (1..41).forEach { state.message(state.addUser("Writer $it", sex = 0), me, "Hi") }
        val a = openDialogs()
        t.idleUntil { a.row("Writer 41") != null }
        a.list().scrollToPosition(a.list().adapter!!.itemCount - 1)
        // The 42 chats plus the three other items give 45 once the next page has come in.
        t.idleUntil { a.list().adapter!!.itemCount == 3 + 42 }
        a.list().scrollToPosition(a.list().adapter!!.itemCount - 1)
        // A second scroll lays out the last rows, where Vera's is.
        t.idleUntil { a.row("Vera") != null }
    }

    @Test
    fun pullToRefreshBringsNewChatsToTheTop() {
        // Anna writes last, so she leads. After Olga writes again and Lena writes, a refresh must
        // order the chats Lena, Olga, Anna.
        state.message(olga, me, "Hello")
        state.message(anna, me, "Hi Igor")
        val a = openDialogs()
        t.idleUntil { a.names() == listOf("Anna", "Olga") }
        state.message(olga, me, "Are you there?")
        state.message(state.addUser("Lena", sex = 0), me, "Hey")
        val page = a.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as SwipeRefreshLayout
        // A 600-pixel downward drag from near the top of the page starts the pull.
        touch(page, page.width / 2f, 10f, page.width / 2f, 610f)
        // the spinner calls its listener when its animation ends; view animations need a renderer, so the test calls it
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(page) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Also waits for the refresh spinner to stop.
        t.idleUntil { a.names() == listOf("Lena", "Olga", "Anna") && !page.isRefreshing }
        // Olga's row must show her newest message.
        assertTrue("Are you there?" in t.visibleTexts(a.row("Olga")))
    }

    @Test
    fun theMutualsStripOpensTheProfileAndChatAndALongTapDeletesOrBlocks() {
        // Likes in both directions make Anna and Olga mutuals.
        listOf(anna, olga).forEach { state.like(me, it); state.like(it, me) }
        val a = openDialogs()
        t.idleUntil { a.mutual("Anna") != null && a.mutual("Olga") != null }
        a.mutual("Anna")!!.performClick()
        val profile = t.idleUntilFront(UserProfileActivity::class.java)
        // Opening the profile from the strip must also clear Igor's unread mark on Anna's mutual.
        t.idleUntil { t.visibleTexts().any { it.startsWith("Anna") } && state.read { mutuals.none { me.id in it.unreadBy && anna.id in listOf(it.a, it.b) } } }
        shadowOf(profile).clickMenuItem(R.id.profile_action_chat)
        t.idleUntilFront(ChatActivity::class.java)
        t.back()
        t.idleUntilFront(UserProfileActivity::class.java)
        t.back()
        t.idleUntilFront(BottomNavigationActivity::class.java)

        // A long tap on the strip opens the same menu as on a chat row. Delete must remove the
        // mutual, and block must blacklist the user.
        a.mutual("Olga")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.deleteDialogsNew).performClick()
        t.idleUntil { a.mutual("Olga") == null && menu() == null }
        assertTrue(state.read { mutuals.none { olga.id in listOf(it.a, it.b) } })
        a.mutual("Anna")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.addToBlackNew).performClick()
        t.idleUntil { a.mutual("Anna") == null }
        assertTrue(state.read { anna.id in me.blacklist })
    }

    @Test
    fun aMutualPushAfterAMessagePushBringsTheNewMutualToTheStrip() {
        state.like(me, anna)
        state.like(anna, me)
        val a = openDialogs()
        t.idleUntil { a.mutual("Anna") != null }
        // Counting mutual.getList calls lets the wait show that a message push refetched the
        // strip, even though nothing in it changes.
        val asked = { state.read { calls.count { it == "mutual.getList" } } }

        // her message brings no new mutual
        val before = asked()
        state.message(olga, me, "Hi")
        push("0", olga)
        t.idleUntil { asked() > before }
        // then she likes back
        state.like(me, olga)
        state.like(olga, me)
        push("1", olga)
        t.idleUntil { a.mutual("Olga") != null }
    }

    @Test
    fun aMessagePushAfterAMutualPushBringsTheNewChatToTheList() {
        state.message(anna, me, "Hi Igor")
        val a = openDialogs()
        t.idleUntil { a.names() == listOf("Anna") }
        // Counting dialog.getList calls lets the wait show that a mutual push refetched the list,
        // even though no chat is added.
        val asked = { state.read { calls.count { it == "dialog.getList" } } }

        // a mutual brings no new chat
        val before = asked()
        state.like(me, olga)
        state.like(olga, me)
        push("1", olga)
        t.idleUntil { asked() > before }
        // then she writes
        state.message(olga, me, "Hello")
        push("0", olga)
        // Olga's new chat must come in above Anna's.
        t.idleUntil { a.names() == listOf("Olga", "Anna") }
    }
}
