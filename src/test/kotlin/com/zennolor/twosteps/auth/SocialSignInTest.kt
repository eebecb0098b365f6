package com.zennolor.twosteps.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import com.zennolor.twosteps.ui.authorization.AuthSocialActivity
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * Social sign-in. The sign-in services are not here: the button runs up to the SDK's login screen,
 * and the test hands back what the SDK's screen returns on success (its token).
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    private val t = AppHost()

    @After
    fun tearDown() = t.close()

    @Test
    fun vkSignInWithTheTokenTheSdkHandsBackOpensTheBottomNavigation() {
        t.launch()
        t.idleUntilFront(AuthAnonActivity::class.java).findViewById<View>(R.id.authSocial).performClick()
        val social = t.idleUntilFront(AuthSocialActivity::class.java)
        t.idleUntil { social.findViewById<View>(R.id.vk).isShown }
        social.findViewById<View>(R.id.vk).performClick()
        // the SDK's login screen, started for its result (the earlier entries are the app's own screens)
        var login: ShadowActivity.IntentForResult? = null
        val end = System.currentTimeMillis() + 10_000
        while (login == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            login = generateSequence { shadowOf(social).nextStartedActivityForResult }.firstOrNull { it.requestCode != -1 }
            Thread.sleep(20)
        }
        shadowOf(t.app).nextStartedActivity // the SDK's own screen is not run here
        assertEquals(282, login!!.requestCode)
        shadowOf(social).receiveResult(login.intent, Activity.RESULT_OK,
                Intent().putExtra("access_token", "vk-token-1").putExtra("user_id", "777").putExtra("expires_in", "0"))
        t.serverSendsOptions()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        assertTrue(t.backend.state.read { users.values.last().socialKeys.contains("vk:vk-token-1") })
    }
}
