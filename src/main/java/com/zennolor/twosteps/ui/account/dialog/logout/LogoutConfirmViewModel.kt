/*
 * Drives the logout confirmation. On confirm it shows progress and calls the logout API. On
 * success it logs out locally, closes the dialog and opens the auth flow. On failure it hides
 * progress and either forwards anonymous-account data to a dedicated screen or shows a generic
 * error toast. The request's disposable is kept so onRecycle can release it, and mClose is
 * supplied by the host dialog.
 */
package com.zennolor.twosteps.ui.account.dialog.logout

import androidx.databinding.ObservableBoolean
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AnonAccountLogoutError
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountData
import com.zennolor.twosteps.ui.account.vm.AvatarViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import io.reactivex.disposables.Disposable

class LogoutConfirmViewModel(private val mClose: () -> Unit) : AvatarViewModel() {

    private val mApi: Api by lazy { App.appComponent.api() }
    private val mAuth: Auth by lazy { App.appComponent.auth() }
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    override fun onRecycle() {
        super.onRecycle()
        // The field is still null here if the positive button was never clicked.
        safeDispose(mDeleteProfileRequestDisposable)
    }

    private var mDeleteProfileRequestDisposable: Disposable? = null

    val isProgressVisible = ObservableBoolean(false)
    /**
     * The app name is passed as the format argument of the confirmation text.
     */
    val description = String.format(getString(R.string.are_you_shure_in_logout_intent), getString(R.string.app_name))

    fun onPositiveButtonClick() {
        // Progress is cleared only on error, because on success the dialog closes instead.
        isProgressVisible.set(true)
        // Each click starts a new request and overwrites the previously stored disposable.
        mDeleteProfileRequestDisposable = mApi.callAuthLogout()
                .subscribe({
                    handleSuccessResponse()
                },
                        {
                            handleErrorResponse(it)
                        })
    }

    fun onNegativeButtonClick() {
        mClose()
    }

    private fun handleSuccessResponse() {
        // Local session state is cleared before the dialog closes and the auth screen is opened
        // with the "ACC_SETTINGS" tag.
        mAuth.logout()
        mClose()
        mNavigator.startAuth("ACC_SETTINGS")
    }

    private fun handleErrorResponse(error: Throwable) {
        isProgressVisible.set(false)
        // An anonymous account can't simply log out: hand its data over to the dedicated screen
        (error as? AnonAccountLogoutError)?.data?.also {
            mNavigator.showLogoutAnonAccount(LogoutAnonAccountData(Methods.AUTH_LOGOUT.method, it))
            mClose()
        } ?: showShortToast(R.string.general_error)
    }

}
