/*
 * View model for the anonymous-account logout dialog. The positive button shows progress and sends
 * either a logout or a forced permanent user delete, chosen by the request method. On success it
 * logs out locally, closes the dialog and opens authentication; on failure it hides progress and
 * shows a generic error toast. A pending request is disposed when the view model is recycled.
 */
package com.zennolor.twosteps.ui.account.dialog.anonLogout

import android.os.Build

import androidx.databinding.ObservableBoolean

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.account.vm.AvatarViewModel
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.interfaces.CustomInsertionActionModeCallback
import com.zennolor.twosteps.utils.interfaces.CustomSelectionActionModeCallback

import io.reactivex.disposables.Disposable

class LogoutAnonAccountViewModel(
    val assignedEmail: String,
    val assignedPassword: String,
    val requestMethod: String,
    private val mClose: () -> Unit
) : AvatarViewModel() {

    private val mApi: Api by lazy { App.appComponent.api() }
    private val mAuth: Auth by lazy { App.appComponent.auth() }
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    val isProgressVisible = ObservableBoolean(false)

    private var mLogoutRequestDisposable: Disposable? = null

    val customSelectionActionModeCallback = CustomSelectionActionModeCallback()
    val customInsertionActionModeCallback = CustomInsertionActionModeCallback()

    /**
     * Text fields are enabled from Lollipop (API 21) on; below that, the keyboard flag is set
     * instead.
     */
    val isTextFieldEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    val isNeedToShowKeyboard = !isTextFieldEnabled

    fun onPositiveButtonClick() {
        sendRequest()
    }

    fun onNegativeButtonClick() {
        mClose.invoke()
    }

    private fun sendRequest() {
        isProgressVisible.set(true)
        // A method name that matches neither call yields null, so nothing is subscribed.
        mLogoutRequestDisposable = when (requestMethod) {
            Methods.AUTH_LOGOUT.method -> mApi.callAuthLogout(true)
            Methods.USER_DELETE.method -> mApi.callUserDelete(forever = true, force = true)
            else -> null
        }?.subscribe({ handleSuccessResponse() }, { handleErrorResponse() })
    }

    private fun handleSuccessResponse() {
        // Clears the local session before closing the dialog and routing to authentication with
        // ACC_SETTINGS.
        mAuth.logout()
        mClose.invoke()
        mNavigator.startAuth("ACC_SETTINGS")
    }

    private fun handleErrorResponse() {
        isProgressVisible.set(false)
        showShortToast(R.string.general_error)
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops any in-flight request so its callbacks do not run after the view model is
        // recycled.
        mLogoutRequestDisposable?.safeDispose()
    }
}
