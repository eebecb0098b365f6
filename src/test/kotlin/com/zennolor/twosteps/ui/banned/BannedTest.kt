package com.zennolor.twosteps.ui.banned

import android.widget.Button
import android.widget.TextView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A banned user (Q2): the server's error 28 opens the banned screen with the reason; "OK" logs out. */
@RunWith(RobolectricTestRunner::class)
class BannedTest {
    private val t = AppHost()
    private val state = t.backend.state

    @After
    fun tearDown() = t.close()

    @Test
    fun aBannedUserSeesTheReasonAndLogsOut() {
        val me = state.addUser("Igor", sex = 0)
        me.banned = "Spam in messages"
        t.storeSession(me)
        t.launch()
        val screen = t.idleUntilFront(BannedActivity::class.java)
        t.idleUntil { screen.findViewById<TextView>(R.id.description).text.toString() == "Spam in messages" }
        assertEquals(t.app.getString(R.string.banned_title_forever), screen.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(screen.findViewById<Button>(R.id.btnComplain).isShown)

        visibleTextView(screen, "OK").performClick()
        t.idleUntilFront(AuthAnonActivity::class.java)
    }
}

private fun visibleTextView(a: android.app.Activity, text: String): TextView {
    fun find(v: android.view.View): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    return find(a.window.decorView)!!
}
