/*
 * Drives the email login form. The debounced email and password edits are combined to enable the
 * login button and to clear both error messages. On login only the email is validated: a valid
 * email sends the credentials to the navigator as a result, while an invalid one disables the
 * button and shows a common error. The host must call onRecycle to dispose the subscriptions.
 */
package com.zennolor.twosteps.ui.authorization.email

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.registration.state.ScreenData
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import com.zennolor.twosteps.utils.extensions.useNavigator
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class AuthWithEmailViewModel(initState: EmailPasswordScreenState?) : BaseViewModel() {

    private var mInputSubscriber: Disposable? = null

    /**
     * Each field is seeded from the optional initial state. It is null whenever the state, or that
     * part of it, is absent.
     */
    val emailText = ObservableField(initState?.emailData?.text)
    val emailErrorText = ObservableField(initState?.emailError?.errorText)
    val passwordText = ObservableField(initState?.passwordData?.text)
    val passwordErrorText = ObservableField(initState?.passwordError?.errorText)

    val emailErrorEnabled = ObservableBoolean(false)
    val passwordErrorEnabled = ObservableBoolean(false)
    val isLoginButtonEnabled = ObservableBoolean(false)

    val isLoaderVisible = ObservableBoolean(false)


    init {
        val emailInputObservable = emailText.likeRx().textInputDebounce()
        val passwordInputObservable = passwordText.likeRx().textInputDebounce()
        val onInputObservable =
            Observable.combineLatest(emailInputObservable, passwordInputObservable,
                BiFunction<String, String, Boolean> { email, password ->
                    email.isNotBlank() && password.isNotBlank()
                })
        mInputSubscriber = onInputObservable.shortSubscription(
            onNext = { isEnabled ->
                emailErrorText.set(null)
                emailErrorEnabled.forceSet(false)

                passwordErrorText.set(null)
                passwordErrorEnabled.forceSet(false)

                isLoginButtonEnabled.set(isEnabled)
            }
        )
    }

    fun onLoginClick() {
        val email = emailText.get() ?: ""
        val password = passwordText.get() ?: ""
        val isEmailValid = email.isValidEmail()

        when {
            !isEmailValid -> {
                isLoginButtonEnabled.set(false)
                emailErrorText.set(getString(R.string.validation_common_error))
            }
            else -> {
                emailErrorEnabled.forceSet(false)

                useNavigator {
                    // onLoginClick does not check the password itself. Only the email format
                    // decides whether this result is sent.
                    it.setResult(21, EmailCredentials(email, password))
                }
            }
        }
    }

    fun onRestorePasswordClick() {
        mNavigatorDisposable?.useNavigator {
            val state =
                EmailScreenState(ScreenData(emailText.get()))
            it.showPasswordRestore(state)
        }
    }




    override fun onRecycle() {
        listOf(mInputSubscriber, mNavigatorDisposable).safeDispose()
        super.onRecycle()
    }
}
