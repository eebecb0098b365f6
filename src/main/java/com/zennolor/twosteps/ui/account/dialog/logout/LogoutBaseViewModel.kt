/*
 * Backs a confirmation dialog that logs out of, deletes or hides an account, depending on an
 * integer type. The dialog texts are worked out once from that type when the object is built. A
 * positive click shows progress and sends either a logout or a user-delete request. On success it
 * waits for the auth and navigator objects, logs out locally, closes the dialog and opens the auth
 * flow. On failure it hides the progress and shows a toast.
 */
package com.zennolor.twosteps.ui.account.dialog.logout

import androidx.annotation.IntDef
import androidx.databinding.ObservableBoolean
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * mType can be null when the hosting dialog had no arguments, and every text below then falls back
 * to an empty string.
 */
class LogoutBaseViewModel(@LogoutType private val mType: Int?,
                          private val mClose: () -> Unit)
    : BaseViewModel() {

    companion object {
        const val LOGOUT = 0
        const val DELETE = 1
        const val HIDE = 2
        const val ANON_LOGOUT = 3
        const val ANON_DELETE = 4

        @IntDef(
            LOGOUT,
            DELETE,
            HIDE,
            ANON_LOGOUT,
            ANON_DELETE
        )
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LogoutType
    }

    /**
     * Kept so that onRecycle can cancel a request that is still running.
     */
    private var mDeleteProfileRequestDisposable: Disposable? = null
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mAuth by lazy { App.appComponent.authObservable() }
    private val mNavigator by lazy { App.appComponent.navigatorObservable() }

    /**
     * This and the three texts below are evaluated once at construction, so a later change of type
     * would not update them; for example, ANON_DELETE gives the attention title with the delete
     * and changed-my-mind buttons.
     */
    val title = when (mType) {
        LOGOUT -> getString(R.string.do_you_want_logout)
        DELETE, ANON_DELETE -> getString(R.string.attention)
        HIDE -> getString(R.string.hide_account)
        ANON_LOGOUT -> getString(R.string.attention)
        else -> ""
    }

    val description = when (mType) {
        LOGOUT -> getString(R.string.logout_description)
        DELETE, ANON_DELETE -> getString(R.string.anon_delete_description)
        HIDE -> getString(R.string.hide_account_description)
        ANON_LOGOUT -> getString(R.string.anon_logout_description)
        else -> ""
    }

    val positiveButtonText = when (mType) {
        LOGOUT, ANON_LOGOUT -> getString(R.string.exit)
        DELETE, ANON_DELETE -> getString(R.string.delete)
        HIDE -> getString(R.string.general_hide)
        else -> ""
    }

    val negativeButtonText = when (mType) {
        LOGOUT, HIDE, ANON_LOGOUT -> getString(R.string.cancel)
        DELETE,  ANON_DELETE -> getString(R.string.changed_my_mind)
        else -> ""
    }

    val isProgressVisible = ObservableBoolean(false)

    /**
     * Worked cases: DELETE sends callUserDelete(forever = true), HIDE sends it with false, and a
     * null type also lands in the else branch with false.
     */
    fun positiveButtonClicked() {
        isProgressVisible.set(true)

        mApi.flatMap {
            when (mType) {
                LOGOUT, ANON_LOGOUT   -> it.callAuthLogout()
                // hiding the account goes through the same request, flagged as not a deletion
                else -> it.callUserDelete(forever = when (mType) {
                    DELETE, ANON_DELETE -> true
                    else                -> false
                })
            }
        }.flatMap { mAuth }.combineRequestAndResponse { mNavigator }.subscribe({ (navigation, auth) ->
            handleSuccessResponse(auth, navigation)
        }, {
            handleErrorResponse(it)
        }).run { mDeleteProfileRequestDisposable = this }
    }

    /**
     * Clears the local session first, then closes the dialog, then starts auth navigation tagged
     * with the settings screen name.
     */
    private fun handleSuccessResponse(auth: Auth, navigation: INavigator) {
        auth.logout()
        mClose()
        navigation.startAuth("ACC_SETTINGS")
    }

    private fun handleErrorResponse(error: Throwable) {
        // Hiding the progress leaves the buttons usable again, so the user can retry.
        isProgressVisible.set(false)
        showShortToast(R.string.general_error)
    }

    fun negativeButtonClicked() {
        mClose()
    }

    /**
     * Disposing here stops the success or error callbacks from running after the dialog is gone.
     */
    override fun onRecycle() {
        super.onRecycle()
        mDeleteProfileRequestDisposable.safeDispose()
    }
}
