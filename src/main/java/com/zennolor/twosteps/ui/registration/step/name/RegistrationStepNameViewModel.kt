/*
 * Backs the name step. A debounced, de-duplicated stream of the text field clears any shown error
 * once the input is non-blank, and it enables continue only while isValidName holds.
 * onContinueClick needs both isValidName and checkNameByRegexp to pass. Otherwise it shows
 * registration_name_error and turns the button off. On success it clears the keyboard flag and
 * dispatches the name with index 1.
 */
package com.zennolor.twosteps.ui.registration.step.name

import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.RegistrationEvents
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseViewModel
import com.zennolor.twosteps.ui.registration.state.NameScreenState
import com.zennolor.twosteps.utils.extensions.checkNameByRegexp
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidName
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import io.reactivex.disposables.Disposable

class RegistrationStepNameViewModel(
    initState: NameScreenState?,
    private val mFrom: String,
    private val mCurrentScreen: String
) : RegistrationPageBaseViewModel(
    initState,
    true
) {

    private var mInputSubscriber: Disposable? = null

    init {
        update(initState)
        // distinctUntilChanged drops a debounced value that equals the one before it, so unchanged
        // text does not run the checks again.
        mInputSubscriber = shortSubscription(text
                .likeRx()
                .textInputDebounce()
                .distinctUntilChanged(),
                {
                    if (it.isNotBlank()) {
                        errorText.set(null)
                        errorEnabled forceSet false
                    }
                    // The regexp check runs only on click, so a name that passes isValidName but
                    // fails checkNameByRegexp keeps the button enabled until a click turns it off.
                    isContinueButtonEnabled.set(it.isValidName())
                }
        )
    }

    fun onContinueClick() {
        // Recorded before validation, so failed clicks are counted too.
        GeneratedRegistrationStatistics.sendContinueClick(mFrom, mCurrentScreen)

        val name = text.get() ?: ""
        if (!name.isValidName() || !name.checkNameByRegexp()) {
            isContinueButtonEnabled.set(false)
            errorText.set(getString(R.string.registration_name_error))
            return
        }

        errorEnabled forceSet false
        // Cleared only after both checks pass and before the event is dispatched.
        isKeyBoardVisible forceSet false

        dispatch(RegistrationEvents.EditedValue(name, 1))
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mInputSubscriber).safeDispose()
    }
}
