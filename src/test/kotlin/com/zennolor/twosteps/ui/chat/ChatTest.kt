/*
 * Opens ChatActivity directly for another user and checks listing, sending, retry, menus, the
 * complaint panel, pushes and day labels against the backend's state. The default time zone is
 * switched before the host is built and restored in tearDown after the host closes. Backend
 * handlers in state.methods are replaced per test, either wholly or through answerAlso, which
 * wraps the current handler and adds keys to its map answer. Rows and texts are found by walking
 * the list's child views. leaveAndComeBack uses the count of message.read calls to tell that the
 * chat reloaded after the complaint screen.
 */
package com.zennolor.twosteps.ui.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ApiError
import backend.User
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.views
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.ui.chat.vm.stubs.NoMutualDialogFragment
import com.zennolor.twosteps.ui.complains.ComplainsActivity
import com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuFragment
import com.zennolor.twosteps.notifications.FCMListenerService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The chat with another user, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    // the phone an hour west of UTC, its days starting an hour after UTC's (set before the app counts its midnight)
    private val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("Atlantic/Cape_Verde")) }
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    private val olga = state.addUser("Olga", sex = 0)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() {
        t.close()
        TimeZone.setDefault(zone)
    }

    /**
     * Starts the chat from the application context, which needs FLAG_ACTIVITY_NEW_TASK, using a
     * profile built from the backend user's id, name and age.
     */
    private fun openChat(user: User = olga): ChatActivity {
        t.app.startActivity(ChatActivity.createIntent(ChatSettings(UserProfile(userId = user.id, firstName = user.name, age = user.age)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return t.idleUntilFront(ChatActivity::class.java) as ChatActivity
    }

    /** Adds [extra] to what the backend answers to [method]. */
    private fun answerAlso(method: String, vararg extra: Pair<String, Any>) {
        // The current handler is captured first, so calls stack: a second answerAlso on the same
        // method wraps the first. The !! fails if the method has no handler.
        val real = state.methods[method]!!
        @Suppress("UNCHECKED_CAST")
        state.methods[method] = { c -> (real(c) as Map<String, Any?>) + extra }
    }

    private val ChatActivity.list get() = findViewById<RecyclerView>(R.id.list)

    private fun ChatActivity.type(text: String) {
        findViewById<EditText>(R.id.input).setText(text)
        val send = findViewById<View>(R.id.send)
        // The app updates the send button after the text changes, so the test waits until enabled
        // matches non-blank text; for "   " it waits for disabled.
        t.idleUntil { send.isEnabled == text.isNotBlank() }
        // a finger's tap: a disabled button takes none
        if (send.isEnabled) send.performClick()
    }

    /**
     * Depth-first search of this view and its descendants for a TextView whose text equals the
     * given text exactly; returns the first match or null.
     */
    private fun View.textView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    /** The row of the chat list showing [text]. */
    private fun ChatActivity.row(text: String): ViewGroup =
            (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { it.textView(text) != null }

    /**
     * Texts of every message the backend holds from the signed-in user, in stored order.
     */
    private fun sent() = state.read { messages.filter { it.from == me.id }.map { it.text } }

    /**
     * Counts the message.read calls so far; each reload of the newest page adds one, which
     * leaveAndComeBack relies on.
     */
    private fun reads() = state.read { calls.count { it == "message.read" } }

    /** Goes to the complaint screen and back: the chat loads its newest page again and marks it read. */
    private fun ChatActivity.leaveAndComeBack() {
        val before = reads()
        // clickMenuItem fires the options item directly, without opening the menu first.
        shadowOf(this).clickMenuItem(R.id.chat_action_complain)
        t.idleUntilFront(ComplainsActivity::class.java)
        t.back()
        t.idleUntilFront(ChatActivity::class.java)
        t.idleUntil { reads() > before }
    }

    @Test
    fun openingAChatShowsTheNewestPageMarksItReadAndLoadsOlderOnScroll() {
        (1..45).forEach { state.message(if (it % 2 == 1) olga else me, if (it % 2 == 1) me else olga, "m$it") }
        val chat = openChat()
        t.idleUntil { "m45" in t.visibleTexts() && state.read { "message.read" in calls } }
        // The first page holds 40 items, m6 to m45, so m1 to m5 stay unloaded.
        assertEquals(40, chat.list.adapter!!.itemCount)
        // Only loaded messages are marked read, so her three among m1 to m5 stay unread.
        assertEquals(listOf("m1", "m3", "m5"), state.read { messages.filter { it.to == me.id && it.unread }.map { it.text } })
        chat.leaveAndComeBack()

        // Scrolling far up reaches the top and loads the remaining 5 messages: 40 + 5 = 45.
        chat.list.scrollBy(0, -100_000)
        t.idleUntil { chat.list.adapter!!.itemCount == 45 }
    }

    @Test
    fun aTypedMessageIsSentAndShownAndAnEmptyOneIsNot() {
        val chat = openChat()
        t.idleUntil { state.read { "dialog.get" in calls } && chat.findViewById<View>(R.id.input).isEnabled }
        // The visible texts are passed as the assertion's message, so a failure prints what the
        // screen showed.
        assertTrue(t.visibleTexts().toString(), t.app.getString(R.string.write_to_her_right_now) in t.visibleTexts())

        // Blank text leaves send disabled, so type() does not click and nothing is sent.
        chat.type("   ")
        assertFalse(chat.findViewById<View>(R.id.send).isEnabled)

        chat.type("Hello, Olga")
        t.idleUntil { sent() == listOf("Hello, Olga") && "Hello, Olga" in t.visibleTexts() }
        assertEquals("", chat.findViewById<EditText>(R.id.input).text.toString())
        // The sent message stays unread for its receiver.
        assertEquals(listOf("Hello, Olga"), state.read { messages.filter { it.to == olga.id && it.unread }.map { it.text } })
    }

    @Test
    fun aFailedSendShowsRetryAndRetrySendsIt() {
        val real = state.methods["message.send"]!!
        // failures starts at 1: the first send decrements it to 0 and throws, and every later send
        // reaches the real handler.
        var failures = 1
        state.methods["message.send"] = { c -> if (failures-- > 0) throw ApiError(0, "Internal server error") else real(c) }
        val chat = openChat()
        t.idleUntil { chat.findViewById<View>(R.id.input).isEnabled }

        chat.type("Are you there?")
        t.idleUntil { "Are you there?" in t.visibleTexts() && chat.row("Are you there?").findViewById<View>(R.id.retry).visibility == View.VISIBLE }
        // The failed message is on screen with its retry button, yet the backend holds nothing
        // from the sender.
        assertEquals(emptyList<String>(), sent())

        chat.row("Are you there?").findViewById<View>(R.id.retry).performClick()
        t.idleUntil { sent() == listOf("Are you there?") && chat.row("Are you there?").findViewById<View>(R.id.retry).visibility == View.GONE }
        chat.leaveAndComeBack()
        // After the reload the retried message appears in exactly one row, so the local copy and
        // the server's copy are not both listed.
        assertEquals(1, (0 until chat.list.childCount).count { chat.list.getChildAt(it).textView("Are you there?") != null })
    }

    @Test
    fun withoutAMutualTheServerAsksForTheNoMutualPopupAndNothingIsSent() {
        // dialog.get's answer gains a stubCode; the test then expects a send to reach no backend
        // handler.
        answerAlso("dialog.get", "stubCode" to 4)
        val chat = openChat()
        t.idleUntil { chat.findViewById<View>(R.id.input).isEnabled }

        chat.type("Hi")
        t.idleUntil { chat.supportFragmentManager.fragments.any { it is NoMutualDialogFragment } }
        assertEquals(emptyList<String>(), sent())
        val popup = chat.supportFragmentManager.fragments.first { it is NoMutualDialogFragment }
        views(popup.requireView()).first { it is Button }.performClick()
        // startedIntents is checked rather than the front activity, so the test only requires that
        // the purchase screen was asked for.
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
    }

    @Test
    fun longTapOnAMessageCopiesDeletesOrComplains() {
        // This message is dated 86 400 s back and added to the backend list directly, so the chat
        // shows a Yesterday label as well as Today.
        state.read { messages.add(backend.Message(1, olga.id, me.id, "first", System.currentTimeMillis() / 1000 - 86400)) }
        state.message(olga, me, "second")
        val chat = openChat()
        t.idleUntil { "second" in t.visibleTexts() }
        assertTrue(t.visibleTexts().containsAll(listOf("Yesterday", "Today")))

        // Long-presses the row's text and returns the menu's root view once the fragment has
        // created its view.
        fun menu(text: String): ViewGroup {
            chat.row(text).textView(text)!!.performLongClick()
            t.idleUntil { chat.supportFragmentManager.fragments.any { it is ChatMenuFragment && it.view != null } }
            return chat.supportFragmentManager.fragments.filterIsInstance<ChatMenuFragment>().single().view as ViewGroup
        }
        fun menuClosed() = chat.supportFragmentManager.fragments.none { it is ChatMenuFragment }

        // Menu children are picked by index. As the checks after each click show, 0 copies, 2
        // deletes and 1 opens complaints.
        menu("first").getChildAt(0).performClick()
        t.idleUntil(done = ::menuClosed)
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("first", clipboard.primaryClip!!.getItemAt(0).text.toString())

        menu("first").getChildAt(2).performClick()
        t.idleUntil { chat.list.adapter!!.itemCount == 1 }
        // The deletion is recorded only in deletedFor for the signed-in user, and one row remains
        // in the list.
        assertEquals(listOf("first"), state.read { messages.filter { me.id in it.deletedFor }.map { it.text } })

        menu("second").getChildAt(1).performClick()
        val complains = t.idleUntilFront(ComplainsActivity::class.java)
        // The complaint screen receives the other user's id as an intent extra; 0 is returned if
        // the extra is missing.
        assertEquals(olga.id, complains.intent.getLongExtra("Complains.Bad.User.Id", 0))
    }

    @Test
    fun theComplainPanelShowsForASuspiciousUserAndOffersComplain() {
        // the app keeps a user's first suspicious flag for the process: a user id no other test opens
        val dima = state.addUser("Dima", sex = 1)
        answerAlso("dialog.get", "isSuspiciousUser" to true)
        val chat = openChat(dima)
        val panel = chat.findViewById<ViewGroup>(R.id.chat_complain_layout_include)
        t.idleUntil { panel.isShown }

        // Child 1 of the panel opens complaints, while child 0, used in the next test, bans.
        panel.getChildAt(1).performClick()
        val complains = t.idleUntilFront(ComplainsActivity::class.java)
        assertEquals(dima.id, complains.intent.getLongExtra("Complains.Bad.User.Id", 0))
    }

    @Test
    fun banFromThePanelClosesTheChat() {
        // An extra user is added first, so this chat's user is not the third user added, unlike in
        // the previous test.
        state.addUser("Dima", sex = 1)
        val vera = state.addUser("Vera", sex = 0)
        answerAlso("dialog.get", "isSuspiciousUser" to true)
        val chat = openChat(vera)
        val panel = chat.findViewById<ViewGroup>(R.id.chat_complain_layout_include)
        t.idleUntil { panel.isShown }

        panel.getChildAt(0).performClick()
        t.idleUntil { chat.isFinishing }
        assertFalse(panel.isShown)
    }

    @Test
    fun aTurnedPhoneKeepsTheChatOpen() {
        state.message(olga, me, "Hello")
        openChat()
        t.idleUntil { "Hello" in t.visibleTexts() }
        // recreate() goes through the configuration-change path that a rotation takes.
        t.activities.last().recreate()
        t.idleUntil { "Hello" in t.visibleTexts() }
        assertFalse(t.front!!.isFinishing)
    }

    @Test
    fun herNewMessagePushShowsItBeforeTheNextPoll() {
        state.message(olga, me, "Hello")
        // The connection is up before the deadline is set, so start-up time does not eat into the
        // 9.5 s.
        t.idleUntilConnected()
        // the chat polls 10 s after it opens: the push must bring the message before that
        val deadline = System.currentTimeMillis() + 9_500
        openChat()
        t.idleUntil { "Hello" in t.visibleTexts() }
        // The message is stored on the backend before the push, so it is there when the push leads
        // the chat to fetch.
        state.message(olga, me, "Are you there?")
        Robolectric.buildService(FCMListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push@fcm").setData(mapOf(
                "type" to "0", "action" to "5", "channel" to "3", "receiver" to "${me.id}", "title" to "Olga", "text" to "Are you there?",
                "user" to """{"id":${olga.id},"name":"Olga","sex":1,"age":25,"city":"Moscow"}""")).build())
        // The timeout is whatever remains of the 9.5 s, so the message must appear before the 10 s
        // poll could bring it.
        t.idleUntil(deadline - System.currentTimeMillis()) { "Are you there?" in t.visibleTexts() }
    }

    @Test
    fun aMutualTimeOfZeroIsNoMutual() {
        // The answer carries a mutualTime of 0, and the day labels must still show as they do in
        // the long-tap test.
        answerAlso("dialog.get", "mutualTime" to 0)
        state.read { messages.add(backend.Message(1, olga.id, me.id, "first", System.currentTimeMillis() / 1000 - 86400)) }
        state.message(olga, me, "second")
        openChat()
        t.idleUntil { "second" in t.visibleTexts() }
        assertTrue(t.visibleTexts().containsAll(listOf("Yesterday", "Today")))
    }

    @Test
    fun pastMidnightTheMessageOfTheDayBeforeIsYesterday() {
        // This message is two minutes old; after the zone change below it falls on the phone's
        // previous day.
        state.read { messages.add(backend.Message(1, olga.id, me.id, "first", System.currentTimeMillis() / 1000 - 120)) }
        state.message(olga, me, "second")
        openChat()
        t.idleUntil { "second" in t.visibleTexts() }
        // The chat is left here so that the reopened one counts its days in the new zone.
        t.back()
        // the phone is now a minute past its midnight, so "first" came the day before
        val day = 24 * 60 * 60 * 1000L
        // Chosen so that (now % day) + offset = 60 000, which puts local time one minute past a
        // midnight.
        val offset = 60_000 - System.currentTimeMillis() % day
        // Offsets below −12 h are raised by a day. For example, at 20:00 UTC the offset is 60 000
        // − 72 000 000 ms, about −19.98 h; adding 24 h gives about +4.02 h, so the clock reads
        // 00:01 and "first" falls at 23:59 the day before.
        TimeZone.setDefault(SimpleTimeZone((if (offset < -day / 2) offset + day else offset).toInt(), "GMT"))
        openChat()
        t.idleUntil { "second" in t.visibleTexts() }
        assertTrue(t.visibleTexts().toString(), t.visibleTexts().containsAll(listOf("Yesterday", "Today")))
    }
}
