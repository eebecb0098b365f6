/*
 * Drives the password restore form. Each debounced email edit clears the error and enables the
 * send button when the text is not blank. On send, the email is validated locally; if it is valid,
 * a restore request goes through the API observable and the navigator observable is then fetched.
 * On success a toast is shown and the screen goes back; on failure the loader is hidden and a
 * message chosen from the ApiError code appears. The host must call onRecycle to dispose the input
 * and request subscriptions.
 */
package com.zennolor.twosteps.ui.authorization.password.restore

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.RegisterRestorePasswordRequestData
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.utils.getClientType
import com.zennolor.twosteps.utils.getMarketType
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class PasswordRestoreViewModel(initState: EmailScreenState?) : BaseViewModel() {


    private var mInputSubscriber: Disposable? = null
    private var mRequestSubscriber: Disposable? = null

    val emailText = ObservableField(initState?.data?.text)
    val emailErrorText = ObservableField(initState?.error?.errorText)

    val emailErrorEnabled = ObservableBoolean(false)
    val isSendPasswordButtonEnabled = ObservableBoolean(false)

    val isLoaderVisible = ObservableBoolean(false)


    /**
     * Both observables are taken lazily from the app component, so neither is fetched before the
     * first send.
     */
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }


    init {
        val emailInputObservable = emailText.likeRx().textInputDebounce()
        val onInputObservable = emailInputObservable.map { it.isNotBlank() }
        mInputSubscriber = onInputObservable.shortSubscription(
            onNext = { isEnabled ->
                emailErrorText.set(null)
                emailErrorEnabled.forceSet(false)
                isSendPasswordButtonEnabled.set(isEnabled)
            }
        )
    }

    fun onSendPasswordClick() {
        val email = emailText.get() ?: ""
        val isEmailValid = email.isValidEmail()
        when {
            !isEmailValid -> {
                isSendPasswordButtonEnabled.set(false)
                emailErrorText.set(getString(R.string.validation_common_error))
            }
            else -> {
                // Any earlier request that is still running is disposed first. Repeated taps
                // therefore leave only one live request, and only its callbacks update the fields.
                mRequestSubscriber?.dispose()
                isLoaderVisible.set(true)
                mRequestSubscriber = combineRequestDataAndResponse(
                    RegisterRestorePasswordRequestData(email, getClientType(), getMarketType())
                ) { data ->
                    mApi.flatMap {
                        it.callRegisterRestorePasswordRequest(data)
                    }
                }.flatMap { mNavigator }
                    .applySchedulers()
                    .subscribe(
                        {
                            isLoaderVisible.set(false)
                            showShortToast(R.string.recover_password_instructions)
                            it.back()
                        },
                        {
                            isLoaderVisible.set(false)
                            // Only ApiError codes 1 and 23 get their own messages. Any other code,
                            // and any failure that is not an ApiError (where the cast yields
                            // null), falls back to general_error.
                            val errorMessageId =
                                when ((it as? ApiError)?.code) {
                                    1 -> R.string.incorrect_login
                                    23 -> R.string.incorrect_email_error
                                    else -> R.string.general_error
                                }

                            // The message is shown in the email error field, and the next
                            // debounced edit clears it through the input subscription.
                            emailErrorText.set(getString(errorMessageId))
                        }
                    )
            }
        }
    }



    override fun onRecycle() {
        listOf(mInputSubscriber, mRequestSubscriber).safeDispose()
    }
}
