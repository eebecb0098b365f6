/*
 * Backs the email step: it checks the typed text and, on a valid continue, dispatches it as a
 * RegistrationEvents.EditedValue. A debounced subscription on the text field clears a shown error
 * once the input is non-blank and turns the continue button back on after each debounced change.
 * onContinueClick turns the button off and sets an error when isValidEmail fails. The subscription
 * lives until onRecycle disposes it.
 */
package com.zennolor.twosteps.ui.registration.step.email

import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.RegistrationEvents
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseViewModel
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import io.reactivex.disposables.Disposable

class RegistrationStepEmailViewModel(
    initState: EmailScreenState?,
    private val mFrom: String,
    private val mCurrentScreen: String
) : RegistrationPageBaseViewModel(
    initState,
    true
) {

    private var mInputSubscriber: Disposable? = null

    init {
        // The initial state is applied before the text subscription is created.
        update(initState)
        mInputSubscriber = shortSubscription(text.likeRx().textInputDebounce(),
                {
                    if (it.isNotBlank()) {
                        errorText.set(null)
                        errorEnabled forceSet false
                    }
                    // The button is enabled even for blank text, so a button turned off by a
                    // failed click comes back after the next debounced edit; validity is checked
                    // only on click.
                    isContinueButtonEnabled.set(true)
                }
        )
    }

    fun onContinueClick() {
        // Sent before validation, so a click that fails is still recorded.
        GeneratedRegistrationStatistics.sendContinueClick(mFrom, mCurrentScreen)

        // A null field becomes an empty string, which then goes through isValidEmail; the local
        // named pass holds the email.
        val pass = text.get() ?: ""

        if (!pass.isValidEmail()) {
            isContinueButtonEnabled.set(false)
            errorText.set(getString(R.string.validation_common_error))
            return
        }

        errorEnabled forceSet false
        // The index is 0 here, while the name step dispatches 1.
        dispatch(RegistrationEvents.EditedValue(pass, 0))
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mInputSubscriber).safeDispose()
    }
}
