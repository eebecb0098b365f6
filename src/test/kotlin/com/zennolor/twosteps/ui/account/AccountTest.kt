/*
 * Exercises the account screen and the screens it opens, for a signed-in user whose e-mail equals
 * their login, checking both the visible result and what the backend recorded. The init block
 * stores the session and an "st" credential in the app's local box store; the password and logout
 * tests later read that credential back. account() opens the screen only once the connection is up
 * and the app's own profile matches the backend user, so clicks act on current data. confirmDialog
 * then presses the positive button of the LogoutDialog that hide, delete and logout all show.
 */
package com.zennolor.twosteps.ui.account

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.auth.AuthData
import com.zennolor.twosteps.ui.account.change.email.ChangeEmailActivity
import com.zennolor.twosteps.ui.authorization.AuthSocialActivity
import com.zennolor.twosteps.ui.account.change.password.ChangePasswordActivity
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutDialog
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.views
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The account screen against the local backend stand-in, for an e-mail account (and an anonymous one). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * The e-mail is set to the login, so the e-mail the screen shows is the one account() waits
     * for.
     */
    private val me = state.addUser("Igor", sex = 1).apply { email = login!! }

    init {
        t.storeSession(me)
        // The stored secret is the password that the change-password test types as the old one;
        // that test later checks the secret was replaced.
        db.boxFor(AuthSocialLoginCredentials::class.java).put(AuthSocialLoginCredentials(platform = "st", login = me.login, secret = "password"))
    }

    @After
    fun tearDown() = t.close()

    /**
     * Runs f on the backend state while holding that object's monitor, so the read does not
     * interleave with any code that locks the same object.
     */
    private fun <T> read(f: Backend.() -> T): T = synchronized(state) { state.f() }

    private fun account(): Activity {
        t.idleUntilConnected()
        t.start(AccountActivity.createIntent())
        // the screen's actions use the profile the app loaded from the server
        t.idleUntil { App.appComponent.lifelongInstance().ownProfileManager.ownProfile
                ?.let { it.email == me.email && it.emailConfirmed == me.emailConfirmed } == true && (me.anonymous || me.email in t.visibleTexts()) }
        return t.front!!
    }

    /**
     * performClick calls the view's click listener directly, whether or not the view is currently
     * shown.
     */
    private fun click(screen: Activity, id: Int) = screen.findViewById<android.view.View>(id).performClick()

    private fun confirmDialog(screen: Activity) {
        // The dialog fragment is added after the click, not during it, so the fragment list is
        // polled before single() picks the dialog.
        t.idleUntil { (screen as FragmentActivity).supportFragmentManager.fragments.any { it is LogoutDialog } }
        val dialog = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LogoutDialog>().single()
        // The button belongs to the dialog's own window, not the activity's layout, so it is
        // looked up through dialog!!.
        dialog.dialog!!.findViewById<android.view.View>(R.id.positiveButton).performClick()
    }

    @Test
    fun unconfirmedEmailGetsItsConfirmationResent() {
        val screen = account()
        click(screen, R.id.buttonSendConfirmation)
        t.idleUntil { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.confirmation_successfully_sent) }
        // reports holds pairs whose first element is the method name, so this checks that the
        // resend call reached the backend for this user.
        assertTrue(read { me.reports.any { it.first == "register.resendConfirmation" } })
    }

    @Test
    fun confirmedEmailIsChanged() {
        // The flag is set before the screen opens, because account() waits until the app's profile
        // carries the same confirmation state.
        me.emailConfirmed = true
        click(account(), R.id.buttonChangeEmail)
        val screen = t.idleUntilFront(ChangeEmailActivity::class.java)
        views(screen).filterIsInstance<EditText>().single().setText("new.igor@local.test")
        t.pause(800)
        click(screen, R.id.buttonSave)
        // The backend stores the new e-mail as the login, so the login is what the test polls.
        t.idleUntil { read { me.login } == "new.igor@local.test" }
        t.idleUntil { t.front !is ChangeEmailActivity }
    }

    @Test
    fun passwordIsChangedAndTheAppSignsInWithTheNewOne() {
        me.emailConfirmed = true
        click(account(), R.id.buttonChangePassword)
        val screen = t.idleUntilFront(ChangePasswordActivity::class.java)
        // The three fields are destructured in layout order: old, new and repeat.
        val (old, new, repeat) = views(screen).filterIsInstance<EditText>()
        old.setText("password"); new.setText("secret42"); repeat.setText("secret42")
        t.pause(800)
        click(screen, R.id.buttonSave)
        t.idleUntil { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.passwords_changed) }
        assertEquals("secret42", read { me.password })
        // After the change the app signs in again through auth.socialLogin, and the locally stored
        // credential's secret becomes the new password.
        assertTrue("auth.socialLogin" in read { calls.toList() })
        assertEquals("secret42", db.boxFor(AuthSocialLoginCredentials::class.java).all.last().secret)
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheSignInScreen() {
        val screen = account()
        // The ssid of the latest stored session is taken before logout, so its removal from the
        // backend's sessions can be checked afterwards.
        val ssid = db.boxFor(AuthData::class.java).all.last().ssid
        click(screen, R.id.logout)
        confirmDialog(screen)
        t.idleUntilFront(AuthSocialActivity::class.java)
        assertTrue("auth.logout" in read { calls.toList() })
        assertFalse(read { sessions.containsKey(ssid) })
    }

    @Test
    fun logoutDropsTheStoredEmailPassword() {
        val screen = account()
        click(screen, R.id.logout)
        confirmDialog(screen)
        t.idleUntilFront(AuthSocialActivity::class.java)
        // Only credentials with platform "st" are checked; entries for other platforms may remain.
        assertTrue(db.boxFor(AuthSocialLoginCredentials::class.java).all.none { it.platform == "st" })
    }

    @Test
    fun anAnonymousAccountLogsOutAndIsDeletedAfterTheWarning() {
        me.anonymous = true
        // The anonymous account gets its own credential under platform "an", holding the backend
        // user's password.
        db.boxFor(AuthSocialLoginCredentials::class.java).put(AuthSocialLoginCredentials(platform = "an", login = me.login, secret = me.password))
        click(account(), R.id.logout)
        confirmDialog(t.front!!)
        t.idleUntilFront(AuthSocialActivity::class.java)
        // Logout ended the session, so a new one is stored before the account screen is reopened
        // for deletion.
        t.storeSession(me)
        click(account(), R.id.deleteAccountButton)
        confirmDialog(t.front!!)
        t.idleUntil { read { me.deletedForever } }
    }

    @Test
    fun hidingAndDeletingTheAccountGoThroughUserDelete() {
        click(account(), R.id.hideAccountButton)
        confirmDialog(t.front!!)
        // Hiding sets deleted but not deletedForever, and it also takes the account screen away
        // from the front.
        t.idleUntil { read { me.deleted } && t.front !is AccountActivity }
        assertFalse(read { me.deletedForever })

        // The backend flag is cleared before the new session is stored, so the second round starts
        // from an account that is not hidden.
        me.deleted = false
        t.storeSession(me)
        click(account(), R.id.deleteAccountButton)
        confirmDialog(t.front!!)
        t.idleUntil { read { me.deletedForever } }
    }
}
