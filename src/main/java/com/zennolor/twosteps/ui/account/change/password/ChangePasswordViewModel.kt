/*
 * Drives the change-password form. In init, three observable text fields feed one combined stream
 * that clears each field's error once it has text and enables saving only when all three are
 * non-blank. onSaveClick validates the fields locally, then chains the change-password request, a
 * fresh login with the new password, and navigation back, showing the loader throughout. The
 * disposables it holds are released only when the owner calls onRecycle.
 */
package com.zennolor.twosteps.ui.account.change.password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.requests.RegisterChangePasswordRequestData
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.utils.auth.getDeviceInformation
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.isValidPassword
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

class ChangePasswordViewModel : BaseViewModel() {

    val oldPasswordText = ObservableField<String>()
    val oldPasswordErrorText = ObservableField<String>()
    val oldPasswordErrorEnabled = ObservableBoolean(false)

    val newPasswordText = ObservableField<String>()
    val newPasswordErrorText = ObservableField<String>()
    val newPasswordErrorEnabled = ObservableBoolean(false)

    val passwordRepeatText = ObservableField<String>()
    val passwordRepeatErrorText = ObservableField<String>()
    val passwordRepeatErrorEnabled = ObservableBoolean(false)

    /**
     * Written only by the combined input stream, so it reflects non-blank fields, not password
     * validity.
     */
    val isSaveButtonEnabled = ObservableBoolean(false)

    val isLoaderVisible = ObservableBoolean(false)

    /**
     * Both are Observables, so each request flatMaps into them instead of keeping an instance.
     */
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mNavigator by lazy { App.appComponent.navigatorObservable() }
    // Login of the last stored e-mail ("st") credentials, if any
    private val mAuthEmail = db.boxFor(AuthSocialLoginCredentials::class.java).all.lastOrNull()?.takeIf { it.isNotEmpty() }?.let { if (it.platform == "st") it.login else null }

    private var mInputSubscriber: Disposable? = null
    private var mLogoutSubscriber: Disposable? = null
    private var mRequestSubscriber: Disposable? = null

    init {
        // Nothing emits until each of the three streams has emitted once. Example: old="a",
        // new="", repeat="b" clears the old and repeat errors, leaves the new-password error, and
        // emits false, so saving stays disabled.
        Observable.combineLatest(
                oldPasswordText.likeRx().textInputDebounce(),
                newPasswordText.likeRx().textInputDebounce(),
                passwordRepeatText.likeRx().textInputDebounce(),
                Function3<String, String, String, Boolean> { old, new, repeat ->
                    if (old.isNotBlank()) {
                        oldPasswordErrorText.set(null)
                        oldPasswordErrorEnabled.forceSet(false)
                    }
                    if (new.isNotBlank()) {
                        newPasswordErrorText.set(null)
                        newPasswordErrorEnabled.forceSet(false)
                    }
                    if (repeat.isNotBlank()) {
                        passwordRepeatErrorText.set(null)
                        passwordRepeatErrorEnabled.forceSet(false)
                    }
                    old.isNotBlank() && new.isNotBlank() && repeat.isNotBlank()
                }
        )
                .shortSubscription({ isSaveButtonEnabled.set(it) })
                .let { mInputSubscriber = it }
    }

    fun onSaveClick() {

        // On the first failed check an error text is set and no request is made.
        if (anyPasswordInvalid()) return

        // A null field becomes an empty string here, because the validity checks let null through.
        val oldPass = oldPasswordText.get() ?: ""
        val newPass = newPasswordText.get() ?: ""

        isLoaderVisible.set(true)

        // The steps run in order: change the password, then log in again with the new secret, then
        // wait for a navigator. A failure in any step skips the rest and goes to the error branch.
        RegisterChangePasswordRequestData(oldPass, newPass)
                .combineRequestDataAndResponse { mApi.flatMap { api -> api.callRegisterChangePasswordRequest(it) } }
                .flatMap { relogin(newPass) }
                .flatMap { mNavigator }
                .applySchedulers()
                .subscribe({ navigator ->
                    isLoaderVisible.set(false)
                    showShortToast(R.string.passwords_changed)
                    navigator.back()
                }, { err ->
                    isLoaderVisible.set(false)
                    if (err is ApiError) {
                        when (err.code) {
                            // API code 43 marks the old password as wrong under its own field. Any
                            // other API code only shows a toast.
                            43 -> oldPasswordErrorText.set(getString(R.string.old_password_mismatched))
                            else -> showShortToast(R.string.general_error)
                        }
                    } else {
                        // Failures that are not ApiError, whether from the requests or from
                        // reading device information, get the generic toast.
                        showShortToast(R.string.general_error)
                    }
                })
                .let { mRequestSubscriber = it }
    }

    /**
     * Builds "st" credentials from the stored e-mail login and the new secret. It saves them to
     * the local box before the login request is sent, so they stay saved even if that request
     * fails.
     */
    private fun relogin(newPassword: String): Observable<Pair<AuthSocialLoginResponse, AuthSocialLoginRequestData>>
            = AuthSocialLoginCredentials(platform = "st", login = mAuthEmail, secret = newPassword).let { credentials ->
        db.boxFor(AuthSocialLoginCredentials::class.java).put(credentials)

        // Device information is attached to the login request, and the request is paired with its
        // response for the caller.
        getDeviceInformation()
                .map { AuthSocialLoginRequestData(credentials, credentials.login, it) }
                .combineRequestAndResponse { mApi.flatMap { api -> api.callAuthSocialLoginRequest(it) } }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error text is set
     * per click. A null field passes each validity check, because null == false is false.
     */
    private fun anyPasswordInvalid(): Boolean {
        if (oldPasswordText.get()?.isValidPassword() == false) {
            oldPasswordErrorText.set(getString(R.string.validation_password_error))
            return true
        }

        // Example: an old and new password that are both "abc" stop here with passwords_matched,
        // even if the repeat field differs.
        if (oldPasswordText.get() == newPasswordText.get()) {
            newPasswordErrorText.set(getString(R.string.passwords_matched))
            return true
        }

        if (newPasswordText.get()?.isValidPassword() == false) {
            newPasswordErrorText.set(getString(R.string.validation_password_error))
            return true
        }

        // Runs last, so a mismatched repeat is reported only when the new password is already
        // valid and different from the old one.
        if (passwordRepeatText.get() != newPasswordText.get()) {
            passwordRepeatErrorText.set(getString(R.string.passwords_mismatched))
            return true
        }
        return false
    }

    /**
     * Disposes all three holders together, whether or not each was ever assigned.
     */
    override fun onRecycle() {
        listOf(mInputSubscriber, mLogoutSubscriber, mRequestSubscriber).safeDispose()
    }
}
