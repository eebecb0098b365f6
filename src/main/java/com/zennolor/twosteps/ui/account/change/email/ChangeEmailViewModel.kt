/*
 * Holds the state of the change-email form, shared with the layout through observable fields. On
 * creation it loads the stored profile email into the input and ties the save button to whether
 * the text is non-blank. On save it validates the address and sends the change-login request.
 * After that it either updates the local profile and navigates back, or maps the failure to an
 * error message. The three disposables are all disposed together in onRecycle.
 */
package com.zennolor.twosteps.ui.account.change.email

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.RegisterChangeLoginRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ChangeEmailViewModel: BaseViewModel() {

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    private val mOwnProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }

    val emailText = ObservableField<String>()
    val emailErrorText = ObservableField<String>()
    val emailErrorEnabled = ObservableBoolean(false)
    val isSaveButtonEnabled = ObservableBoolean(false)
    val isLoaderVisible = ObservableBoolean(false)

    /**
     * These are held as fields so that onRecycle can dispose the profile, input and request
     * streams.
     */
    private var mOwnProfileSubscriber: Disposable? = null
    private var mInputSubscriber: Disposable? = null
    private var mRequestSubscriber: Disposable? = null

    override fun onRecycle() {
        listOf(mOwnProfileSubscriber, mInputSubscriber, mRequestSubscriber).safeDispose()
    }

    init {
        // For each emitted user id, a database subscription is registered on the dbHandler thread.
        // It re-reads the OwnProfile stored under that id on each change to OwnProfile and skips
        // null results and emissions after disposal.
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { userId ->
                    Observable.create<OwnProfile> { emitter ->
                        dbHandler.post(Runnable {
                            val subscription = db.subscribe(OwnProfile::class.java)
                                    .transform {
                                        db.boxFor(OwnProfile::class.java).get(userId)
                                    }
                                    .observer {
                                       if (it != null && !emitter.isDisposed) {
                                           emitter.onNext(it)
                                       }
                                   }
                            // Disposing the chain cancels the database subscription, so the
                            // observer stops firing.
                            emitter.setCancellable {
                                subscription.cancel()
                            }
                        })
                    }
                }
                .applySchedulers()
                .shortSubscription({
                    // Every profile emission overwrites the input text with the stored email.
                    emailText.set(it.email)
                })

        // After each debounced edit the error is hidden, and save is enabled only for non-blank
        // text. The full format check happens in onSaveClick.
        mInputSubscriber = emailText.likeRx()
                .textInputDebounce()
                .map { it.isNotBlank() }
                .shortSubscription({
                    emailErrorEnabled.forceSet(false)
                    isSaveButtonEnabled.set(it)
                })
    }

    fun onSaveClick() {
        // A null field is treated as an empty string.
        val email = emailText.get() ?: ""

        // An invalid address disables save and shows the common validation error without sending a
        // request. The next edit re-enables save through the input subscription if the text is
        // non-blank.
        if (!email.isValidEmail()) {
            isSaveButtonEnabled.set(false)
            emailErrorText.forceSet(R.string.validation_common_error.getString())
            return
        }

        isLoaderVisible.set(true)

        // Once the request succeeds, the chain switches to the navigator observable, so the
        // success handler receives the navigator instead of the response.
        mRequestSubscriber = RegisterChangeLoginRequestData(email)
                .combineRequestDataAndResponse { data ->
                    mApi.flatMap { api ->
                        api.callRegisterChangeLoginRequest(data)
                    }
                }
                .flatMap {
                    mNavigator
                }
                .applySchedulers()
                .subscribe({ navigator ->
                    isLoaderVisible.set(false)
                    showShortToast(R.string.confirmation_successfully_sent)
                    // The local profile is updated only after the server accepts the change. The
                    // new email is marked unconfirmed until the sent confirmation is completed.
                    mOwnProfileManager.setEmail(email)
                    mOwnProfileManager.setEmailConfirmed(false)
                    navigator.back()
                }, { e ->
                    isLoaderVisible.set(false)
                    // 23: incorrect e-mail, 39: e-mail already registered
                    val errorText = when((e as? ApiError)?.code) {
                                        23 -> R.string.incorrect_email_error
                                        39 -> R.string.email_already_registered
                                        else -> R.string.general_error
                                    }
                    // The error text is set directly, not through the validation path, and save
                    // stays enabled.
                    emailErrorText.set(errorText.getString())
                })


    }

}
