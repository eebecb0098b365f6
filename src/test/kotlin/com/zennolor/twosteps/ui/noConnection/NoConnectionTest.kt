package com.zennolor.twosteps.ui.noConnection

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.ApiError
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** No connection (Q1): a failed app.ping opens the no-connection screen; "retry" returns once the backend answers. */
@RunWith(RobolectricTestRunner::class)
class NoConnectionTest {
    private val t = AppHost()
    private val state = t.backend.state

    @After
    fun tearDown() = t.close()

    @Test
    fun aFailedPingShowsTheScreenAndRetryReturnsWhenTheBackendIsBack() {
        val me = state.addUser("Igor", sex = 1)
        t.storeSession(me)
        val pong = state.methods.getValue("app.ping")
        state.methods["app.ping"] = { throw ApiError(0, "Service unavailable") }
        t.launch()
        val screen = t.idleUntilFront(NoConnectionActivity::class.java)

        state.methods["app.ping"] = pong
        button(screen.window.decorView)!!.performClick()
        t.idleUntilFront(BottomNavigationActivity::class.java)
    }
}

private fun button(v: View): Button? = when (v) {
    is Button -> v.takeIf { it.isShown }
    is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { button(v.getChildAt(it)) }.firstOrNull()
    else -> null
}
