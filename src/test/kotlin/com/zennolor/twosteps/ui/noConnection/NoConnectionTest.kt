package com.zennolor.twosteps.ui.noConnection

import backend.LocalBackend
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.clickText
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** No connection: with the backend unreachable the no-connection screen shows; "retry" returns once it is back. */
@RunWith(RobolectricTestRunner::class)
class NoConnectionTest {
    // started on a given port, the stand-in lets a new one take that port while the old one's connections still close
    private val t = AppHost(LocalBackend().start(ServerSocket(0).use { it.localPort }))
    private val back = LocalBackend(t.backend.state)

    @After
    fun tearDown() { t.close(); back.close() }

    @Test
    fun theScreenShowsWhileTheBackendIsDownAndRetryReturnsOnceItIsBack() {
        t.storeSession(t.backend.state.addUser("Igor", sex = 1))
        t.launch()
        t.idleUntil { "Reset filter" in t.visibleTexts() } // the main screen; nobody else here, so the dating deck is empty
        t.backend.close()
        clickText(t.front!!, "Reset filter")
        t.idleUntilFront(NoConnectionActivity::class.java, timeoutMs = 40_000)
        clickText(t.front!!, "Try again")
        t.pause(25_000) // the retry's ping fails in 20 s
        assertTrue(t.front is NoConnectionActivity)
        back.start(t.backend.port)
        clickText(t.front!!, "Try again")
        t.idleUntilFront(BottomNavigationActivity::class.java)
    }
}
