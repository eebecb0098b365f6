/*
 * Backs the delete-or-hide dialog. The label and description text are fixed at construction from
 * the mode flag, and the layout observes the email and progress fields. Each button press sends
 * one delete call to the API. On success the user is logged out, the dialog closes and the auth
 * flow starts. An anonymous-account error carrying data opens the anonymous logout screen instead,
 * and any other error shows a toast. The request's disposable is kept so that onRecycle can cancel
 * it.
 */
package com.zennolor.twosteps.ui.account.dialog.deleteAccount

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AnonAccountLogoutError
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountData
import com.zennolor.twosteps.ui.account.vm.AvatarViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import io.reactivex.disposables.Disposable

class DeleteAccountViewModel(
    private val mIsDeleteForever: Boolean,
    private val mClose: () -> Unit
) : AvatarViewModel() {

    private var mDeleteProfileRequestDisposable: Disposable? = null

    /**
     * Built from the mode flag, which the constructor has already set when this runs.
     */
    val description: CharSequence = getDescriptionSpannable()
    val positiveButtonText = getString(if (mIsDeleteForever) R.string.general_delete else R.string.general_hide)
    val email = ObservableField<String>()
    val emailVisibility = ObservableBoolean()
    val isProgressVisible = ObservableBoolean(false)
    /**
     * The extra hide button appears only in delete mode, so the user can choose to hide instead.
     */
    val isHideButtonVisible = mIsDeleteForever

    private val api: Api by lazy { App.appComponent.api() }
    private val auth: Auth by lazy { App.appComponent.auth() }
    private val navigator: INavigator by lazy { App.appComponent.navigator() }

    override fun updateUserInfo(ownProfile: OwnProfile) {
        super.updateUserInfo(ownProfile)
        email.set(ownProfile.email)
        // A null or empty email hides the email row.
        emailVisibility.set(email.get()?.isNotEmpty() ?: false)
    }

    /**
     * In delete mode this deletes for good; in hide mode it only hides.
     */
    fun onPositiveButtonClick() = sendRequest(mIsDeleteForever)

    fun onHideButtonClick() = sendRequest(false)

    fun onNegativeButtonClick() = mClose()

    private fun sendRequest(isForever: Boolean) {
        // Progress stays on until an error arrives; on success the dialog closes instead.
        isProgressVisible.set(true)
        mDeleteProfileRequestDisposable = api.callUserDelete(forever = isForever)
            .subscribe({ handleSuccessResponse() }, { handleErrorResponse(it) })
    }

    private fun handleSuccessResponse() {
        // Logs out before closing the dialog and opening auth.
        auth.logout()
        mClose()
        navigator.startAuth("ACC_SETTINGS")
    }

    private fun handleErrorResponse(error: Throwable) {
        isProgressVisible.set(false)
        if (error is AnonAccountLogoutError) {
            // If the error has no data, this branch is skipped and the generic toast is shown.
            error.data?.let {
                val data = LogoutAnonAccountData(Methods.USER_DELETE.method, it)
                navigator.showLogoutAnonAccount(data)
                mClose()
                return
            }
        }
        showShortToast(R.string.general_error)
    }

    override fun onRecycle() {
        super.onRecycle()
        mDeleteProfileRequestDisposable.safeDispose()
    }

    private fun getDescriptionSpannable(): CharSequence {
        return if (mIsDeleteForever) {
            // Delete mode: a bold title and a normal-weight message, joined by a newline.
            val title = SpannableStringBuilder(getString(R.string.delete_account_allert))
                .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            val message = SpannableStringBuilder(getString(R.string.delete_account_message))
                .apply { setSpan(StyleSpan(Typeface.NORMAL), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            TextUtils.concat(title, "\n", message)
        } else {
            // Hide mode uses a single unstyled message.
            SpannedString(getString(R.string.hide_account_message))
        }
    }
}
