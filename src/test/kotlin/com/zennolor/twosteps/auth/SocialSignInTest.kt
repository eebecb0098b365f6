package com.zennolor.twosteps.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.pause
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
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration

/**
 * Social sign-in. The sign-in services are not here: the button runs up to the SDK's login screen,
 * and the test hands back what the SDK's screen returns on success (its token).
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    private val t = AppHost()

    @After
    fun tearDown() {
        if (System.getProperty(OK_API) != null) System.setProperty(OK_API, "")
        t.close()
    }

    /** Taps [button] on the social sign-in screen; returns the screen and the SDK's login screen it started for its result. */
    private fun startSdkLogin(button: Int): Pair<Activity, ShadowActivity.IntentForResult> {
        t.launch()
        t.idleUntilFront(AuthAnonActivity::class.java).findViewById<View>(R.id.authSocial).performClick()
        val social = t.idleUntilFront(AuthSocialActivity::class.java)
        t.idleUntil { social.findViewById<View>(button).isShown }
        social.findViewById<View>(button).performClick()
        // the earlier entries are the app's own screens
        var login: ShadowActivity.IntentForResult? = null
        val end = System.currentTimeMillis() + 10_000
        while (login == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            login = generateSequence { shadowOf(social).nextStartedActivityForResult }.firstOrNull { it.requestCode != -1 }
            Thread.sleep(20)
        }
        shadowOf(t.app).nextStartedActivity // the SDK's own screen is not run here
        return social to login!!
    }

    /** The SDK's screen returns [result]; the app signs in with the token and opens the bottom navigation. */
    private fun signIn(social: Activity, login: ShadowActivity.IntentForResult, result: Intent, socialKey: String) {
        shadowOf(social).receiveResult(login.intent, Activity.RESULT_OK, result)
        // OK's SDK hands its API's answer to the main thread 10 ms later: let the main looper's clock run
        t.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); t.backend.state.read { calls.contains("auth.socialLogin") } }
        t.idleUntilFront(BottomNavigationActivity::class.java)
        assertTrue(t.backend.state.read { users.values.last().socialKeys.contains(socialKey) })
    }

    @Test
    fun vkSignInWithTheTokenTheSdkHandsBackOpensTheBottomNavigation() {
        val (social, login) = startSdkLogin(R.id.vk)
        assertEquals(282, login.requestCode)
        signIn(social, login, Intent().putExtra("access_token", "vk-token-1").putExtra("user_id", "777").putExtra("expires_in", "0"),
                "vk:vk-token-1")
    }

    @Test
    fun theSignInIsOverOnceTheBottomNavigationOpens() {
        val (social, login) = startSdkLogin(R.id.vk)
        signIn(social, login, Intent().putExtra("access_token", "vk-token-2").putExtra("user_id", "778").putExtra("expires_in", "0"),
                "vk:vk-token-2")
        val me = t.backend.state.read { users.values.last() }
        t.idleUntil { t.backend.state.read { calls.contains("user.setPrivacy") } }
        val sent = t.backend.state.read { calls.count { it == "user.setPrivacy" } }
        // the app options come again, as the answer to any later user.getAppOptions does
        t.backend.push(me.id, "user.getAppOptions", t.backend.state.userOptions)
        t.pause(2_000)
        assertEquals(sent, t.backend.state.read { calls.count { it == "user.setPrivacy" } })
    }

    @Test
    fun facebookSignInWithTheTokenTheSdkHandsBackOpensTheBottomNavigation() {
        val (social, login) = startSdkLogin(R.id.fb)
        assertEquals(64206, login.requestCode)
        // the SDK's login screen answers its request with an access token holding the asked permissions
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "555", request.permissions, null, null, null, null, null, null)
        signIn(social, login, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)),
                "fb:fb-token-1")
    }

    @Test
    fun googleSignInWithTheServerAuthCodeTheSdkHandsBackOpensTheBottomNavigation() {
        val (social, login) = startSdkLogin(R.id.google)
        assertEquals(27, login.requestCode)
        // the signed-in account as the sign-in screen parcels it: version, id (2), server auth code (7), granted scopes (10)
        val account = Parcel.obtain().run {
            val header = SafeParcelWriter.beginObjectHeader(this)
            SafeParcelWriter.writeInt(this, 1, 3)
            SafeParcelWriter.writeString(this, 2, "gp-user-1", false)
            SafeParcelWriter.writeString(this, 7, "gp-code-1", false)
            SafeParcelWriter.writeTypedList(this, 10, listOf(Scope("email")), false)
            SafeParcelWriter.finishObjectHeader(this, header)
            setDataPosition(0)
            GoogleSignInAccount.CREATOR.createFromParcel(this).also { recycle() }
        }
        signIn(social, login, Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account),
                "gp:gp-code-1")
    }

    @Test
    fun okSignInAsksOkForTheUserAndOpensTheBottomNavigation() {
        redirectOkApi("http://127.0.0.1:${t.backend.port}/ok/fb.do")
        val (social, login) = startSdkLogin(R.id.ok)
        assertEquals(22890, login.requestCode)
        signIn(social, login, Intent().putExtra("access_token", "ok-token-1").putExtra("session_secret_key", "ok-secret-1")
                .putExtra("expires_in", 0L), "ok:ok-token-1")
        assertEquals("ok-token-1", t.backend.state.read { okApiCalls.single { it["method"] == "users.getCurrentUser" }["access_token"] })
    }

    private companion object {
        const val OK_API = "twosteps.test.okApi"

        /**
         * OK's SDK asks OK's own API (https://api.ok.ru/fb.do) for the signed-in user. Here https URLs of that host go
         * to the URL in the system property [OK_API] (OK's API stand-in in the local backend) while it is set; every
         * other https URL opens with the JVM's own handler. The handler factory can be set once per JVM.
         */
        fun redirectOkApi(to: String) {
            if (System.getProperty(OK_API) == null) {
                val https = URL("https://localhost/")
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol != "https") null else object : URLStreamHandler() {
                        override fun getDefaultPort() = 443
                        override fun openConnection(u: URL): URLConnection = openConnection(u, null)
                        override fun openConnection(u: URL, p: Proxy?): URLConnection {
                            val target = System.getProperty(OK_API)?.takeIf { it.isNotEmpty() && u.host == "api.ok.ru" }?.let { URL(it) }
                                    ?: URL(https, u.toExternalForm())
                            return if (p == null) target.openConnection() else target.openConnection(p)
                        }
                    }
                }
            }
            System.setProperty(OK_API, to)
        }
    }
}
