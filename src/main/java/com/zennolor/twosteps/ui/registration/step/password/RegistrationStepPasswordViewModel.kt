/*
 * Handles the password and repeat-password fields of a registration step. The password text, its
 * error fields and the Continue flag come from the base view model, while the repeat field and its
 * error live here. Both inputs are debounced and combined, so Continue stays enabled only while
 * both are non-blank. On click the password is validated, then compared with the repeat, and only
 * then sent as an edited value. onRecycle disposes the input subscription.
 */
package com.zennolor.twosteps.ui.registration.step.password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.RegistrationEvents
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseViewModel
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.ui.registration.state.PasswordScreenState
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidPassword
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class RegistrationStepPasswordViewModel(
        initState: PasswordScreenState?,
        private val mFrom: String,
        private val mCurrentScreen: String
) : RegistrationPageBaseViewModel(initState, true) {

    val passwordRepeatText = ObservableField<String>()
    val passwordRepeatErrorText = ObservableField<String>()
    val passwordRepeatErrorEnabled = ObservableBoolean()

    private var mInputSubscriber: Disposable? = null

    init {
        // Lets the base class apply initState, and also resets the repeat field and its error to
        // empty before the input streams are built.
        update(initState)

        val input1 = textInputDebounce(text.likeRx())
        val input2 = textInputDebounce(passwordRepeatText.likeRx())

        // Continue is enabled only while both password fields are non-blank
        mInputSubscriber =
                Observable.combineLatest(
                        input1,
                        input2,
                        BiFunction<String, String, Boolean> { password, confirmPassword ->

                            if (!password.isBlank()) {
                                // A non-blank value clears that field's earlier error, while blank
                                // input leaves any existing error in place.
                                errorText.set(null)
                                errorEnabled.forceSet(false)
                            }

                            if (!confirmPassword.isBlank()) {
                                passwordRepeatErrorText.set(null)
                                passwordRepeatErrorEnabled.forceSet(false)
                            }

                            // For example, password "secret" with an empty repeat gives false, and
                            // whitespace-only text counts as blank. combineLatest emits nothing
                            // until each debounced stream has produced at least one value.
                            return@BiFunction !password.isBlank() && !confirmPassword.isBlank()
                        }
                )
                        .shortSubscription {
                            isContinueButtonEnabled.set(it)
                        }
    }

    fun onStartToCommunicateButtonClick() {
        // The click is reported before any validation, so rejected attempts are counted too.
        GeneratedRegistrationStatistics.sendContinueClick(mFrom, mCurrentScreen)

        // A null password skips format validation entirely. An invalid one shows the error and
        // returns before the mismatch check.
        text.get()?.apply {
            if (!isValidPassword(this)) {
                errorText.set(getString(R.string.validation_password_error))
                return@onStartToCommunicateButtonClick
            }
        }
        errorEnabled.forceSet(false)

        // For example, "abc1" against "abc2" shows the mismatch error and nothing is dispatched.
        if (passwordRepeatText.get() != text.get()) {
            passwordRepeatErrorText.set(getString(R.string.passwords_mismatched))
            return
        }
        passwordRepeatErrorEnabled.forceSet(false)

        // Reached only when the password passed validation, or was null, and equals the repeat
        // field.
        dispatch(RegistrationEvents.EditedValue(text.get() ?: "", 3))
    }

    override fun update(data: IScreenState?) {
        super.update(data)

        // Every update empties the confirmation, so the user must retype it after any state
        // change.
        passwordRepeatText.set("")
        passwordRepeatErrorText.set("")
        passwordRepeatErrorEnabled.set(false)
    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(listOf(mInputSubscriber))
    }
}
