/*
 * Supplies the registration wizard's pages from a list of step codes, where 0 to 4 select the
 * e-mail, name, birthday, password and age steps, and keeps the latest screen state for each step.
 * getItem builds each page with that step's saved state and the name of the previous screen, and
 * records the page by position. The state-change callbacks store the new state and push it to the
 * recorded page for that step, if one exists. onPageSelected re-applies the saved state when a
 * page becomes current. The age callback rewrites the birthday text into an age before updating.
 */
package com.zennolor.twosteps.ui.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.state.AgeScreenState
import com.zennolor.twosteps.ui.registration.state.BirthdayScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.registration.state.IRegistrationStateChanger
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.ui.registration.state.NameScreenState
import com.zennolor.twosteps.ui.registration.state.PasswordScreenState
import com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeFragment
import com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayFragment
import com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailFragment
import com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameFragment
import com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordFragment
import com.zennolor.twosteps.utils.extensions.getCalendarFromTimestamp
import com.zennolor.twosteps.utils.extensions.getTimestampFromString
import com.zennolor.twosteps.utils.extensions.getString

import java.util.Calendar

class RegistrationWizardPagerAdapter(
        fm: FragmentManager,
        private val mStepsList: ArrayList<Int>,
        private val mFrom: String
) : FragmentStatePagerAdapter(fm), IRegistrationStateChanger, IPageSelected {

    /**
     * Pages created by getItem, keyed by pager position. A lookup for a position not yet built
     * returns null, so updates to it are skipped.
     */
    private val mItems = HashMap<Int, Fragment>()

    /**
     * The last state reported for each step, null until its callback runs. Pages created
     * afterwards are built with it.
     */
    private var emailScreenState: EmailScreenState? = null
    private var nameScreenState: NameScreenState? = null
    private var birthdayScreenState: BirthdayScreenState? = null
    private var passwordScreenState: PasswordScreenState? = null
    private var ageScreenState: AgeScreenState? = null

    override fun getItem(position: Int): Fragment {
        val from = getFrom(position)

        // Any code outside 0 to 4 throws, so the steps list must hold only those codes.
        val fragment: RegistrationPageBaseFragment = when (mStepsList[position]) {
            0 -> RegistrationStepEmailFragment.newInstance(EmailScreenSettings(emailScreenState, from)) as RegistrationPageBaseFragment
            1 -> RegistrationStepNameFragment.newInstance(NameScreenSettings(nameScreenState, from)) as RegistrationPageBaseFragment
            2 -> RegistrationStepBirthdayFragment.newInstance(BirthdayScreenSettings(birthdayScreenState, from)) as RegistrationPageBaseFragment
            3 -> RegistrationStepPasswordFragment.newInstance(PasswordScreenSettings(passwordScreenState, from)) as RegistrationPageBaseFragment
            4 -> RegistrationStepAgeFragment.newInstance(AgeScreenSettings(ageScreenState, from)) as RegistrationPageBaseFragment
            else -> throw IllegalStateException("Registration step #$position isn't supported")
        }
        // Recorded so the state callbacks and onPageSelected can reach this page. Calling getItem
        // again for the same position replaces the entry.
        mItems[position] = fragment
        return fragment
    }

    /**
     * Names the screen before the given position. For steps [1, 2, 3], position 1 gives
     * NAME_SCREEN, while position 0 finds no previous entry and falls back to mFrom, as an unknown
     * code does.
     */
    private fun getFrom(currentPosition: Int): String {
        return when (mStepsList.getOrNull(currentPosition - 1)) {
            0 -> "EMAIL_SCREEN"
            1 -> "NAME_SCREEN"
            2 -> "BIRTH_SCREEN"
            3 -> "PASSWORD_SCREEN"
            4 -> "AGE_SCREEN"
            else -> mFrom
        }
    }

    override fun getCount(): Int {
        return mStepsList.size
    }

    /**
     * An unknown step code yields no title instead of throwing as getItem does.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val title: Int = when (mStepsList[position]) {
            0 -> R.string.enter_email
            1 -> R.string.enter_name
            2 -> R.string.enter_birthday
            3 -> R.string.enter_password
            4 -> R.string.enter_age
            else -> return null
        }

        return title.getString()
    }

    override fun onEmailStateChange(newState: EmailScreenState) {
        emailScreenState = newState
        // indexOf gives the step's first position, or -1 if the step is absent. getItem never
        // stores a page at -1, so in that case only the state is kept.
        val index = mStepsList.indexOf(0)
        (mItems[index] as? RegistrationPageBaseFragment)?.update(newState)
    }

    override fun onNameStateChange(newState: NameScreenState) {
        nameScreenState = newState
        val index = mStepsList.indexOf(1)
        (mItems[index] as? RegistrationPageBaseFragment)?.update(newState)
    }

    override fun onBirthdayStateChange(newState: BirthdayScreenState) {
        birthdayScreenState = newState
        val index = mStepsList.indexOf(2)
        (mItems[index] as? RegistrationPageBaseFragment)?.update(newState)
    }

    override fun onPasswordStateChange(newState: PasswordScreenState) {
        passwordScreenState = newState
        val index = mStepsList.indexOf(3)
        (mItems[index] as? RegistrationPageBaseFragment)?.update(newState)
    }

    override fun onAgeStateChange(newState: AgeScreenState) {
        // The state is stored before its text is rewritten, and the rewrite runs only when the age
        // page exists. Because the stored state is newState itself, the page receives the age,
        // while a state reported before the page exists keeps its raw text.
        ageScreenState = newState
        val index = mStepsList.indexOf(4)
        (mItems[index] as? RegistrationPageBaseFragment)?.let { fragment ->
            // Replaces the birthday text with the age in years, or the hint if it can't be parsed
            ageScreenState?.data?.text = ageScreenState?.data?.text?.let { text ->
                getCalendarFromTimestamp(text.getTimestampFromString())?.run {
                    // Calendar years are subtracted, minus one if this year's birthday has not
                    // come yet.
                    val birthYear = this[Calendar.YEAR]
                    val now = Calendar.getInstance()
                    val currentYear = now[Calendar.YEAR]
                    // Strict comparisons count the birthday itself as reached. For someone born 10
                    // March 2000, 10 March 2024 gives 24 and 9 March 2024 gives 23.
                    val beforeBirthday = now[Calendar.MONTH] < this[Calendar.MONTH] ||
                            (now[Calendar.MONTH] == this[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < this[Calendar.DAY_OF_MONTH])
                    (currentYear - birthYear - (if (beforeBirthday) 1 else 0)).toString()
                }
            } ?: R.string.registration_step_age_hint.getString()

            fragment.update(newState)
        }
    }

    /**
     * Returns null for positions whose page has not been built.
     */
    fun getFragment(position: Int): RegistrationPageBaseFragment? {
        return mItems[position] as? RegistrationPageBaseFragment
    }

    override fun onPageSelected(position: Int) {
        val fragment = (mItems[position] as? RegistrationPageBaseFragment)

        // The saved state is chosen by the page's fragment type, not by looking up the steps list.
        val state: IScreenState? = when (fragment) {
            is RegistrationStepEmailFragment -> emailScreenState
            is RegistrationStepNameFragment -> nameScreenState
            is RegistrationStepBirthdayFragment -> birthdayScreenState
            is RegistrationStepPasswordFragment -> passwordScreenState
            is RegistrationStepAgeFragment -> ageScreenState
            else -> null
        }.let { if (it is IScreenState) it else null }

        // A page with no saved state yet is left as built but is still told it was selected. If no
        // page is recorded for the position, nothing happens.
        if (state != null) {
            fragment?.update(state)
        }
        fragment?.onPageSelected(position)
    }
}
