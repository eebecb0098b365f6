package com.zennolor.twosteps.ui.banned

import android.widget.Button
import android.widget.TextView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.clickText
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A banned user: the server's error 28 opens the banned screen with the reason; "Log out" logs out. */
@RunWith(RobolectricTestRunner::class)
class BannedTest {
    private val t = AppHost()
    private val state = t.backend.state

    @After
    fun tearDown() = t.close()

    @Test
    fun aBannedUserSeesTheReasonAndLogsOut() {
        val me = state.addUser("Igor", sex = 1)
        me.banned = "Spam in messages"
        t.storeSession(me)
        t.launch()
        // each request refused with error 28 opens the screen anew (replaceScreen); the channel states, asked for before
        // the socket opened, come last from scruffy's resend queue: the screen opened for them stays
        t.idleUntil { "notification.setChannels" in state.calls }
        t.pause(1000)
        val screen = t.idleUntilFront(BannedActivity::class.java)
        t.idleUntil { screen.findViewById<TextView>(R.id.description).text.toString() == "Spam in messages" }
        assertEquals(t.app.getString(R.string.banned_title_forever), screen.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(screen.findViewById<Button>(R.id.btnComplain).isShown)

        clickText(screen, "Log out")
        t.idleUntilFront(AuthAnonActivity::class.java)
    }
}
