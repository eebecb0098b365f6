/*
 * Drives the complaint and feedback screen under Robolectric against the backend's state object.
 * Each test opens ComplainsActivity directly, or reaches it from BannedActivity. It then finds
 * rows, fields and buttons by walking the shown view tree, types text and sends. Finally it reads
 * the recorded complaints, feedback and call names back from the same state. The view helpers
 * search the whole decor view depth-first and keep only shown views, so each lookup matches what a
 * user could see.
 */
package com.zennolor.twosteps.ui.complains

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.banned.BannedActivity
import com.zennolor.twosteps.ui.banned.BannedActivityParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Complaints about a user, the appeal of one's own ban, and feedback. */
@RunWith(RobolectricTestRunner::class)
class ComplainsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own host, backend
     * state and users.
     */
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * The user whose session is stored; the complaint's from id is checked against this id.
     */
    private val me = state.addUser("Igor", sex = 1)
    private val olga = state.addUser("Olga", sex = 0)

    /**
     * Runs after the field initializers above, so the stored session is the one for the user just
     * added.
     */
    init {
        t.storeSession(me)
    }

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun tearDown() = t.close()

    /**
     * Opens the screen once the app's websocket is open, as it is when the user comes from the app's other
     * screens: a request sent before it opens waits in scruffy's resend queue (one every 6 s, behind the
     * start's requests) longer than the request's 20 s timeout.
     */
    private fun open(intent: Intent, type: Class<out Activity>): Activity {
        t.idleUntilConnected()
        t.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return t.idleUntilFront(type)
    }

    /**
     * Depth-first: the view itself is tested first, then each child in index order, recursively. A
     * view that is not a group contributes at most itself.
     */
    private fun View.find(test: (View) -> Boolean): List<View> =
            (if (test(this)) listOf(this) else emptyList()) +
                    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(test) } } ?: emptyList())

    /**
     * isShown is checked on every node, so a matching view inside a hidden parent is left out.
     */
    private fun Activity.views(test: (View) -> Boolean) = window.decorView.find { it.isShown && test(it) }

    /** Clicks the list row that shows [text], as a finger on it does. */
    private fun Activity.tap(text: String) {
        // first() throws if no shown text view has exactly this text, so the test fails instead of
        // tapping something else.
        var row: View = views { it is TextView && it.text.toString() == text }.first()
        // Climbs from the text to the list item that is a direct child of the RecyclerView. If the
        // text is not inside a RecyclerView, the climb ends at the decor view, whose parent is not
        // a View, and the cast throws.
        while (row.parent !is RecyclerView) row = row.parent as View
        // find checks the root before its children, so the row itself is clicked if it has a
        // listener; otherwise its first clickable descendant is.
        row.find { it.hasOnClickListeners() }.first().performClick()
    }

    /**
     * Fields come in depth-first order, and the tests destructure them in that order as text, then
     * email.
     */
    private fun Activity.fields() = views { it is EditText }.map { it as EditText }
    /**
     * single() fails if the label is missing or shown twice. EditTexts are left out so that typed
     * text equal to the label cannot match.
     */
    private fun Activity.sendButton(text: String) = views { it is TextView && it !is EditText && it.text.toString() == text }.single()

    @Test
    fun aComplaintAboutAUserTakesAReasonAndATextAndReachesModeration() {
        // Picks the spam-profile reason and checks that send stays disabled until a description is
        // typed. It then expects one complaint from Igor about Olga carrying the pair (4, 7) and
        // the typed text.
        val screen = open(ComplainsActivity.createComplainIntent(olga.id), ComplainsActivity::class.java)
        val reason = t.app.getString(R.string.complain_type_spam_profile)
        t.idleUntil { reason in t.visibleTexts() }
        screen.tap(reason)
        t.idleUntil { screen.fields().isNotEmpty() }
        val send = screen.sendButton(t.app.getString(R.string.send_complain))
        assertFalse(send.isEnabled)

        screen.fields().single().setText("Sells something in the profile")
        t.idleUntil { send.isEnabled }
        send.performClick()
        // Waits for both the stored complaint and the confirmation toast, so the screen's success
        // path is checked as well as the request.
        t.idleUntil { state.read { complaints.isNotEmpty() } && ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.complain_sent) }
        val complaint = state.read { complaints.single() }
        assertEquals(listOf(me.id, olga.id), listOf(complaint.from, complaint.targetId))
        assertEquals(listOf(4, 7), listOf(complaint.classId, complaint.type))
        assertEquals("Sells something in the profile", complaint.descr)
    }

    @Test
    fun feedbackGoesOutOnlyWithAMessageAndAValidEmail() {
        // Picking the developer-question topic shows two fields: the message and the email.
        val screen = open(ComplainsActivity.createFeedbackIntent(), ComplainsActivity::class.java)
        val topic = t.app.getString(R.string.feedback_ask_developer)
        t.idleUntil { topic in t.visibleTexts() }
        screen.tap(topic)
        t.idleUntil { screen.fields().size == 2 }
        val (text, email) = screen.fields()
        val send = screen.sendButton(t.app.getString(R.string.feedback_btn_send))

        email.setText("igor@example.com")
        text.setText("How do I hide my city?")
        t.idleUntil { send.isEnabled }
        // A message of only spaces counts as empty: the button goes from enabled to disabled, then
        // back once real text returns.
        text.setText("   ")
        t.idleUntil { !send.isEnabled }
        text.setText("How do I hide my city?")
        t.idleUntil { send.isEnabled }
        send.performClick()
        t.idleUntil { state.read { feedback.isNotEmpty() } }
        val sent = state.read { feedback.single() }
        // This topic must send the single tag mobile_question, and the subject must contain the
        // topic's shown title.
        assertEquals(listOf("igor@example.com", "How do I hide my city?", listOf("mobile_question")), listOf(sent.email, sent.message, sent.tags))
        assertTrue(sent.subject.contains(topic))
    }

    @Test
    fun aBannedUserAppealsFromTheBannedScreen() {
        // Coming from the banned screen, no topic row is tapped; the screen shows the text and
        // email fields directly.
        val banned = open(BannedActivity.createIntent(BannedActivityParams("Spam", 0L, BannedActivityParams.BAN)), BannedActivity::class.java)
        banned.findViewById<View>(R.id.btnComplain).performClick()
        val screen = t.idleUntilFront(ComplainsActivity::class.java)
        t.idleUntil { screen.fields().size == 2 }
        val (text, email) = screen.fields()
        text.setText("It was not spam")
        email.setText("igor@example.com")
        val send = screen.sendButton(t.app.getString(R.string.feedback_btn_send))
        t.idleUntil { send.isEnabled }
        me.banned = "Spam" // banned now, not before: the app's refused requests would open the banned screen over this one
        send.performClick()
        t.idleUntil { state.read { feedback.isNotEmpty() } }
        // The appeal is told apart from ordinary feedback by its tag, mobile_ban.
        assertEquals(listOf("mobile_ban"), state.read { feedback.single().tags })
    }

    @Test
    fun aSecondSendKeyWhileTheFeedbackGoesOutSendsNothingMore() {
        val screen = open(ComplainsActivity.createFeedbackIntent(), ComplainsActivity::class.java)
        val topic = t.app.getString(R.string.feedback_ask_developer)
        t.idleUntil { topic in t.visibleTexts() }
        screen.tap(topic)
        t.idleUntil { screen.fields().size == 2 }
        val (text, email) = screen.fields()
        text.setText("How do I hide my city?")
        email.setText("igor@example.com")
        t.idleUntil { screen.sendButton(t.app.getString(R.string.feedback_btn_send)).isEnabled }

        // Two send actions from the keyboard with no idling between them, so the second arrives
        // while the first request is still out.
        email.onEditorAction(EditorInfo.IME_ACTION_SEND)
        email.onEditorAction(EditorInfo.IME_ACTION_SEND)
        t.idleUntil { state.read { feedback.isNotEmpty() } }
        // Gives any second request a second to be recorded before the calls are counted.
        t.pause(1_000)
        // Counts by method name in the state's call log; exactly one call may be there.
        assertEquals(1, state.calls.count { it == "user.sendFeedback" })
    }
}
