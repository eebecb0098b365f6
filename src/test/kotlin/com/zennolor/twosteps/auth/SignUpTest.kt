/*
 * Drives sign-up through the registration wizard's pages against the local backend. The anonymous
 * path starts from a sex button on the sign-up screen, and the e-mail path from the navigator with
 * an explicit list of steps. Each page is filled through its edit fields and Continue, then the
 * test waits for the pager to move before the next step; the birthday is set in the date picker
 * dialog, found as Robolectric's latest shown dialog. The tests then read the created user back
 * from the backend's state, or check that the wizard refused the input and no account was created.
 */
package com.zennolor.twosteps.auth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import com.zennolor.twosteps.ui.authorization.email.AuthWithEmailActivity
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.registration.RegistrationWizardActivity
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Sign-up: anonymous (sex, name, age) and with e-mail, through the registration wizard. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val t = AppHost()

    @After
    fun tearDown() = t.close()

    private fun startAnonWizard() {
        t.launch()
        // The sex chosen here is the one the first test later expects as 0.
        t.idleUntilFront(AuthAnonActivity::class.java).findViewById<View>(R.id.women).performClick()
        t.idleUntilFront(RegistrationWizardActivity::class.java)
    }

    @Test
    fun anonymousSignUpCreatesTheAccountAndOpensTheBottomNavigation() {
        startAnonWizard()
        t.wizardStep(1, "Anna")
        // Page 0 takes the name and page 1 the age; null marks the last page, so there is no wait
        // for the pager to move.
        t.wizardStep(null, "25")
        t.idleUntilFront(BottomNavigationActivity::class.java)
        // The newest user in the backend's map is taken as the one just created.
        val u = t.backend.state.read { users.values.last() }
        assertTrue(u.anonymous)
        assertEquals("Anna" to 0, u.name to u.sex)
        assertEquals(25, u.age)
        assertTrue(t.backend.state.read { calls.containsAll(listOf("register.createAnonAccount", "user.getOwnProfile")) })
    }

    @Test
    fun theWizardRefusesAnEmptyOrInvalidNameAndAnAgeUnderTheMinimum() {
        startAnonWizard()
        val cont = { t.wizardPage().findViewById<View>(R.id.buttonContinue) }
        edits(t.wizardPage())[0].setText("   ")
        // The loop idles for a second with a condition that never holds, and runCatching swallows
        // the timeout, so the screen has had time to react before the button is checked.
        runCatching { t.idleUntil(1_000) { false } }
        assertFalse(cont().isEnabled)
        // A name with digits and a dash enables the button, and the tap then shows the name error.
        t.fill({ t.wizardPage() }, R.id.buttonContinue, "R2-D2")
        t.idleUntil { t.wizardPage().findViewById<TextInputLayout>(R.id.inputLayoutEnterName).error?.toString() == "Enter your name" }
        t.wizardStep(1, "Anna")
        t.fill({ t.wizardPage() }, R.id.buttonContinue, "16")
        // The age page shows its error in a layout with the same id as the name page.
        t.idleUntil { t.wizardPage().findViewById<TextInputLayout>(R.id.inputLayoutEnterName).error?.toString() == "You must be at least 18 years old" }
        assertFalse(t.backend.state.read { calls.contains("register.createAnonAccount") })
    }

    /** The e-mail wizard as the e-mail registration builds it: steps e-mail, name, birthday, password. */
    private fun startEmailWizard() {
        t.launch()
        t.idleUntilFront(AuthAnonActivity::class.java)
        App.appComponent.navigator().showRegistrationWizard(RegistrationWizardParams(1, arrayListOf(0, 1, 2, 3), false, "st", "AuthorizationScreen"))
        t.idleUntilFront(RegistrationWizardActivity::class.java)
    }

    private fun registerWithEmail(email: String) {
        t.wizardStep(1, email)
        t.wizardStep(2, "Oleg")
        edits(t.wizardPage())[0].performClick()
        t.idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The birthday page has no typed text, so this only taps Continue and waits for page 3.
        t.wizardStep(3)
        // The password and its repeat.
        t.wizardStep(null, "secret1", "secret1")
    }

    @Test
    fun registrationWithEmailCreatesTheAccount() {
        startEmailWizard()
        registerWithEmail("oleg@example.com")
        t.idleUntilFront(BottomNavigationActivity::class.java)
        // The !! fails the test at once if no user was created with that login.
        val u = t.backend.state.userByLogin("oleg@example.com")!!
        assertEquals("Oleg" to "secret1", u.name to u.password)
        assertFalse(u.anonymous)
    }

    @Test
    fun theBirthdayPickerOpensOnThePickedDateAndTheDateIsKeptAfterGoingBack() {
        startEmailWizard()
        t.wizardStep(1, "oleg@example.com")
        t.wizardStep(2, "Oleg")
        fun picker(): DatePickerDialog {
            // The dialog shown before the click is kept, so the wait ends only on a newly opened
            // picker and never on the one already dismissed.
            val before = ShadowDialog.getLatestDialog()
            edits(t.wizardPage())[0].performClick()
            t.idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it is DatePickerDialog } }
            return ShadowDialog.getLatestDialog() as DatePickerDialog
        }
        // The month is zero-based, so 0 is January.
        picker().apply { updateDate(1990, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        t.idleUntil { edits(t.wizardPage())[0].text.isNotEmpty() }
        // The reopened picker must start on 1990; it is cancelled so the chosen date stays.
        picker().apply { assertEquals(1990, datePicker.year) }.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        t.wizardStep(3)
        // Going back must return the pager to the birthday page, index 2, where the picker must
        // still open on 1990.
        t.back()
        t.idleUntil { t.front!!.findViewById<ViewPager>(R.id.pager).currentItem == 2 }
        picker().apply { assertEquals(1990, datePicker.year) }.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        t.wizardStep(3)
        t.wizardStep(null, "secret1", "secret1")
        t.idleUntilFront(BottomNavigationActivity::class.java)
        // A January 1 birthday has already passed in the year the test runs, so the age is the
        // current year minus 1990.
        assertEquals(Calendar.getInstance()[Calendar.YEAR] - 1990, t.backend.state.userByLogin("oleg@example.com")!!.age)
    }

    @Test
    fun registrationWithARegisteredEmailLeadsToEmailSignIn() {
        // An account with the same login exists before the wizard starts, so the wizard's
        // registration must end on the e-mail sign-in screen.
        t.backend.state.addUser("Olga").apply { login = "olga@example.com"; password = "pw" }
        startEmailWizard()
        registerWithEmail("olga@example.com")
        val screen = t.idleUntilFront(AuthWithEmailActivity::class.java)
        // The test waits until the e-mail shows on the sign-in screen, then reads the login error.
        t.idleUntil { "olga@example.com" in t.visibleTexts() }
        assertTrue(screen.findViewById<TextInputLayout>(R.id.inputLayoutEnterEmail).error.toString() == "Wrong login")
    }
}
