package com.zennolor.twosteps

import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import com.zennolor.twosteps.ui.authorization.AuthSocialActivity
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.splash.SplashScreenActivity
import com.zennolor.twosteps.utils.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: App, the splash screen and where it leads, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val t = AppHost()

    @After
    fun tearDown() = t.close()

    @Test
    fun freshStartLeadsToAnonymousSignUpWhenTheOptionsEnableIt() {
        assertTrue(t.launch() is SplashScreenActivity)
        val screen = t.idleUntilFront(AuthAnonActivity::class.java, AuthSocialActivity::class.java, BottomNavigationActivity::class.java)
        assertEquals(AuthAnonActivity::class.java, screen.javaClass)
        assertTrue(t.backend.state.calls.contains("app.getOptions"))
    }

    @Test
    fun freshStartLeadsToSocialSignInWhenAnonymousSignUpIsOff() {
        t.backend.state.appOptions.addProperty("isAnonymousAuthEnabled", false)
        t.launch()
        val screen = t.idleUntilFront(AuthAnonActivity::class.java, AuthSocialActivity::class.java, BottomNavigationActivity::class.java)
        assertEquals(AuthSocialActivity::class.java, screen.javaClass)
    }

    @Test
    fun startWithAStoredSessionLeadsToTheBottomNavigation() {
        t.storeSession(t.backend.state.addUser("Anna", sex = 0, age = 27))
        t.launch()
        val screen = t.idleUntilFront(AuthAnonActivity::class.java, AuthSocialActivity::class.java, BottomNavigationActivity::class.java)
        assertEquals(BottomNavigationActivity::class.java, screen.javaClass)
        assertTrue(t.backend.state.calls.contains("user.getAppOptions"))
    }

    @Test
    fun aStoredTokenTheServerRefusesLeadsToTheSignInScreen() {
        val anna = t.backend.state.addUser("Anna", sex = 0, age = 27)
        t.storeSession(anna)
        t.backend.state.read { sessions.clear() }
        t.launch()
        // the earlier sign-in's token, stored as the splash starts: on a device the socket, on which the app
        // signs in with it again, mostly opens after the splash has taken the stored session's way. The app
        // signs out on the refused token (auth.login 101) or, if a request meets the unknown session first,
        // on having nothing to sign in with: either way the sign-in screen follows.
        db.boxFor(AuthSocialLoginResponse::class.java).put(AuthSocialLoginResponse(userId = anna.id, accessToken = "revoked"))
        t.idleUntilFront(AuthAnonActivity::class.java, AuthSocialActivity::class.java)
        assertFalse(App.appComponent.auth().isAuthorized)
    }
}
