/*
 * Backs the personal-data export form. The email typed into text drives isSendButtonEnabled, and a
 * valid email stored in the user's own profile replaces the hint. onSendClick asks the API to
 * export personal data to the typed address. Two subscriptions start in init and a third starts
 * with each send; onRecycle hands all three to safeDispose, so the owner must call it when the
 * screen goes away.
 */
package com.zennolor.twosteps.ui.settings.personalData

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.constants.ErrorCodes
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.safeStringGet
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SettingsPersonalDataViewModel : BaseViewModel() {

    /**
     * Starts as the generic email prompt and is replaced by the profile's email once a valid one
     * arrives.
     */
    val hint = ObservableField<String>(R.string.pn_email.getString())
    val text = ObservableField<String>()
    val isSendButtonEnabled = ObservableBoolean(false)
    val isProgressVisible = ObservableBoolean(false)

    private val mApi by lazy { App.appComponent.apiObservable() }

    private var mOwnProfileSubscriber: Disposable? = null
    private var mInputSubscriber: Disposable? = null

    init {
        // Emits the stored own profile of the current user each time it changes in the database
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { emitter ->
                        getDbHandler().post {
                            // Runs on the database handler; on each OwnProfile change, transform
                            // reloads the profile by id and observer forwards only non-null
                            // results while the emitter is live.
                            val subscription = getDb().subscribe(OwnProfile::class.java)
                                    .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                                    .observer { o -> if (o != null && !emitter.isDisposed) emitter.onNext(o) }
                            // Disposing the outer chain, as onRecycle does, cancels this database
                            // subscription.
                            emitter.setCancellable { subscription.cancel() }
                        }

                    }
                }
                .shortSubscription { profile ->
                    val email = profile.email
                    // A null, blank or malformed email leaves the previous hint in place.
                    if (!email.isNullOrBlank() && email.isValidEmail()) hint.set(email)
                }

        mInputSubscriber = text
                .likeRx()
                .distinctUntilChanged()
                .shortSubscription {
                    // distinctUntilChanged drops repeated values, so validation runs only when the
                    // input changes.
                    isSendButtonEnabled.set(it.isValidEmail())
                }
    }

    private var mRequestSubscriber: Disposable? = null

    fun onSendClick() {
        isProgressVisible.set(true)
        // Each click replaces mRequestSubscriber, so onRecycle disposes only the latest request.
        mRequestSubscriber = mApi.flatMap { it.callExportPersonalData(text.safeStringGet()) }
                .applySchedulers()
                .subscribe(
                        {
                            isProgressVisible.set(false)
                            R.string.request_sended.showShortToast()
                        }, {

                    // Errors that are not ApiError only hide the progress indicator; no toast is
                    // shown.
                    isProgressVisible.set(false)
                    (it as? ApiError)?.let { error ->
                        val errorResId = when (error.code) {
                            ErrorCodes.EXPORT_PERSONAL_DATA_TOO_FREQUENT -> R.string.export_error
                            // This code also clears the input, which disables the send button
                            // through the text subscription.
                            21 -> {
                                text.set("")
                                R.string.incorrect_email_error
                            }
                            else -> R.string.general_error
                        }
                        errorResId.showShortToast()
                    }
                }
                )
    }

    override fun onRecycle() {
        listOf(mRequestSubscriber, mInputSubscriber, mOwnProfileSubscriber).safeDispose()
    }
}
