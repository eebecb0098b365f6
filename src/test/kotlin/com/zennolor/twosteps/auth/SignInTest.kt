/*
 * Drives e-mail sign-in and its side paths through the real screens against the local backend,
 * whose state records each API method called and the open sessions. A user with a login and
 * password is added at construction. Most tests launch the app, wait for the anonymous sign-up
 * screen, open the e-mail screen through the app's navigator, then fill its two fields and tap
 * login. Results are read from the backend's state, the latest toast or the input layouts' error
 * texts.
 */
package com.zennolor.twosteps.auth

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.ui.authorization.AccountRestoreActivity
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import com.zennolor.twosteps.ui.authorization.email.AuthWithEmailActivity
import com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreActivity
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in with e-mail, its errors, password and account restore, and re-login with the stored token. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val t = AppHost()
    /**
     * The tests read and change this same backend user object, for example its deleted flag.
     */
    private val olga = t.backend.state.addUser("Olga").apply { login = "olga@example.com"; password = "pw" }

    @After
    fun tearDown() = t.close()

    /** The e-mail sign-in screen over the sign-in screen, opened as the app's code opens it. */
    private fun openEmailSignIn(): View {
        t.launch()
        t.idleUntilFront(AuthAnonActivity::class.java)
        // The screen is opened through the navigator over the sign-up screen instead of by a tap.
        App.appComponent.navigator().showAuthWithEmail(null)
        return t.idleUntilFront(AuthWithEmailActivity::class.java).window.decorView
    }

    private fun signIn(password: String) {
        val screen = openEmailSignIn()
        // fill types into the edit fields in view order, the e-mail first and the password second.
        t.fill({ screen }, R.id.buttonLogin, "olga@example.com", password)
    }

    @Test
    fun emailSignInOpensTheBottomNavigation() {
        signIn("pw")
        t.idleUntilFront(BottomNavigationActivity::class.java)
        assertTrue(t.backend.state.read { calls.containsAll(listOf("auth.socialLogin", "user.getOwnProfile", "user.setPrivacy")) })
        assertEquals(olga.id, t.backend.state.read { sessions.values.last() })
    }

    @Test
    fun aWrongPasswordShowsItsMessage() {
        signIn("wrong")
        t.idleUntil {
            // A screen that is already finishing does not count, so only an error shown on the
            // e-mail screen as it stays is accepted.
            t.front is AuthWithEmailActivity && !t.front!!.isFinishing &&
                t.front!!.findViewById<TextInputLayout>(R.id.inputLayoutEnterPassword).error?.toString() == "Wrong password"
        }
        // No session may have been opened for the user.
        assertFalse(t.backend.state.read { sessions.values.contains(olga.id) })
    }

    @Test
    fun anUnknownEmailIsMarkedAsAWrongLogin() {
        val screen = openEmailSignIn()
        t.fill({ screen }, R.id.buttonLogin, "nobody@example.com", "pw")
        t.idleUntil {
            t.front is AuthWithEmailActivity && !t.front!!.isFinishing &&
                t.front!!.findViewById<TextInputLayout>(R.id.inputLayoutEnterEmail).error?.toString() == "Wrong login"
        }
    }

    @Test
    fun restoringAForgottenPasswordSendsTheRequest() {
        val screen = openEmailSignIn()
        edits(screen)[0].setText("olga@example.com")
        screen.findViewById<View>(R.id.textRestorePassword).performClick()
        val restore = t.idleUntilFront(PasswordRestoreActivity::class.java).window.decorView
        // No texts are typed here: the restore request must carry the address entered on the
        // e-mail sign-in screen.
        t.fill({ restore }, R.id.buttonSendPassword)
        t.idleUntil { t.backend.state.read { restoreRequests.contains("olga@example.com") } }
        t.idleUntil { ShadowToast.getTextOfLatestToast() == "We have sent instructions to your e-mail" }
    }

    @Test
    fun aDeletedAccountIsRestoredAtSignIn() {
        // The backend user is marked deleted before sign-in; restoring it must call user.restore
        // exactly once and clear the flag.
        olga.deleted = true
        signIn("pw")
        t.idleUntilFront(AccountRestoreActivity::class.java).findViewById<View>(R.id.btnStartDating).performClick()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        assertEquals(1, t.backend.state.read { calls.count { it == "user.restore" } })
        assertFalse(olga.deleted)
    }

    @Test
    fun aSessionTheServerForgotIsRenewedWithTheStoredTokenAndTheRequestRetried() {
        t.storeSession(olga)
        db.boxFor(AuthSocialLoginResponse::class.java).put(AuthSocialLoginResponse(userId = olga.id, accessToken = olga.accessToken))
        // The app holds a stored session and token while the backend has forgotten every session,
        // so the first request meets an unknown session.
        t.backend.state.read { sessions.clear() }
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { t.backend.state.read { calls.contains("auth.login") && sessions.values.contains(olga.id) } }
        val calls = t.backend.state.read { calls.toList() }
        // Only calls after the first auth.login count: with calls [user.getOwnProfile, auth.login,
        // user.getOwnProfile], retried is [user.getOwnProfile].
        val retried = calls.subList(calls.indexOf("auth.login") + 1, calls.size)
        assertTrue(calls.toString(), retried.contains("user.getOwnProfile"))
    }
}
