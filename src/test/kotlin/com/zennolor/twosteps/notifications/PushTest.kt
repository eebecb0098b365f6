/*
 * Runs the app under Robolectric, signed in through a stored session, and drives
 * FCMListenerService directly through Robolectric.buildService. The service receives a token or a
 * RemoteMessage, and the test then polls the shadow NotificationManager and the backend's state.
 * Each test first waits for the main screen and the own-profile call, so the app has finished
 * starting before anything reaches the service. Opening the posted notification's content intent
 * brings up the chat. Later pushes from the same sender must then post nothing, even after a short
 * pause and resume of that chat.
 */
package com.zennolor.twosteps.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes: a message push is posted in its channel, a tap opens the chat, where her pushes are held back; a new token reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit builds a new instance of the class for each test, and tearDown closes the host, so
     * users, sessions and notifications never carry over between tests.
     */
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    private val olga = state.addUser("Olga", sex = 0)

    /**
     * The session is stored before any test calls launch, so the app starts already signed in.
     */
    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * This is a getter rather than a stored value: each use reads the shadow again, so every poll
     * sees the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(t.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A new-message push from Olga, as the push service delivers it. */
    private fun message(text: String) = RemoteMessage.Builder("push@fcm").setData(mapOf(
            "type" to "0", "action" to "5", "channel" to "3", "receiver" to "${me.id}", "title" to "Olga", "text" to text,
            "user" to """{"id":${olga.id},"name":"Olga","sex":1,"age":25,"city":"Moscow"}""")).build()

    @Test
    fun aMessagePushIsPostedAndItsTapOpensTheChat() {
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000)
        // The service is created only after the own-profile call has been made, so the pushes
        // reach an app that has finished its start-up requests.
        t.idleUntil { "user.getOwnProfile" in state.calls }
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()

        service.onNewToken("token-1")
        // The token counts as delivered only when the backend's user record holds it.
        t.idleUntil { me.pushToken == "token-1" }

        service.onMessageReceived(message("Hi there"))
        t.idleUntil { notifications.allNotifications.isNotEmpty() }
        // single() also fails if one push posted more than one notification.
        val posted = notifications.allNotifications.single()
        assertEquals("Hi there", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertEquals("${UserNotificationManager.CHANNEL_ID_NEW_MESSAGES}", posted.channelId)

        // savedIntent is the intent wrapped by the notification's PendingIntent, and starting it
        // acts as the user's tap.
        t.start(shadowOf(posted.contentIntent).savedIntent)
        t.idleUntilFront(ChatActivity::class.java)

        // while her chat is open, her messages are not posted
        t.idleUntil { notifications.allNotifications.isEmpty() }
        service.onMessageReceived(message("Still there?"))
        // Idling the main looper runs whatever the service posted to it, so any notification it
        // would post is in place before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun leavingHerChatForAMomentStillHoldsHerPushesBack() {
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000)
        t.idleUntil { "user.getOwnProfile" in state.calls }
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()
        service.onMessageReceived(message("Hi there"))
        t.idleUntil { notifications.allNotifications.isNotEmpty() }
        t.start(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        t.idleUntilFront(ChatActivity::class.java)
        t.idleUntil { notifications.allNotifications.isEmpty() }

        // the user leaves the app and is back in her chat within the second
        t.activities.last().pause().stop()
        t.activities.last().restart().resume()
        // The next push arrives 1.5 s after the resume, so the hold-back must outlast the
        // stop-and-restart cycle, not just the pause itself.
        t.pause(1_500)
        service.onMessageReceived(message("Still there?"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun theEarnedFreeCoinsNoticeGoesAfterTenSeconds() {
        // The server option that leads to the earned-coins notice is added before launch; its
        // coinsReceiveCount of 5 is where the title's "5" comes from.
        state.userOptions.add("freeCoinsDating", JsonParser.parseString(
                """{"showTip":true,"tipType":2,"moreCoinsAvailable":true,"coinsReceiveCount":5}"""))
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000)
        // The title must match exactly, so a different count or wording never satisfies the check.
        val earned = { notifications.allNotifications.any { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString() == "You earned 5 coins" } }
        t.idleUntil(done = earned)
        // Once the notice has appeared, it must be gone within the 15 s timeout.
        t.idleUntil(15_000) { !earned() }
    }
}
