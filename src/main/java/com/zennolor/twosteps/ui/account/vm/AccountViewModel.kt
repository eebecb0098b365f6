/*
 * Backs an account screen with bindable state: the e-mail, the visibility flags of the
 * change-email, change-password and confirmation controls, and progress flags. updateUserInfo
 * derives these flags from an OwnProfile and the last stored login credentials. User actions go
 * through useNavigator to popups, change screens or interstitial ads. sendConfirmation and
 * alreadyConfirmed call the API and report by toast. showAds follows the user id into a live
 * database watch of that user's OwnProfile, built from the companion's helper classes, and
 * onRecycle disposes every subscription field.
 */
package com.zennolor.twosteps.ui.account.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedAccountStatistics
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.RegisterChangeLoginRequestData
import com.zennolor.twosteps.api.responses.AdTabInfo
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutSettings
import com.zennolor.twosteps.ui.chat.AdInfo
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.objectbox.reactive.DataObserver
import io.objectbox.reactive.DataSubscription
import io.objectbox.reactive.DataTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable

/**
 * mFrom is passed with each statistics click event and into the custom data of every ad this model
 * requests.
 */
class AccountViewModel(private val mFrom: String) : AvatarViewModel() {

    val email = ObservableField<String>()
    val emailVisibility = ObservableBoolean()
    val unconfirmedEmailVisibility = ObservableField<Boolean>()
    val isChangeEmailVisible = ObservableField<Boolean>()
    val isSendConfirmationVisible = ObservableBoolean()
    val isSendConfirmationEnabled = ObservableBoolean()
    val isAlreadyConfirmedVisible = ObservableBoolean()
    val isChangePasswordVisible = ObservableBoolean()
    val isProgressVisible = ObservableBoolean(false)
    val isLoaderVisible = ObservableBoolean(false)

    val isKeyBoardVisible = ObservableBoolean(false)

    /**
     * Evaluated once at construction from the stored credentials, so the hide button stays
     * invisible for anonymous accounts even if the credentials change later.
     */
    val hideButtonVisibility = if (isAnonAccount()) View.INVISIBLE else View.VISIBLE

    private var mOwnProfileDisposable: Disposable? = null

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mOwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }

    private var mEmailDisposable: Disposable? = null
    private var mEmailConfirmationDisposable: Disposable? = null
    private var mAdOnTabDisposable: Disposable? = null

    private var mChangeEmailFieldDisposable: Disposable? = null

    private var mAdOnLogoutDisposable: Disposable? = null
    private var mAdOnDeleteDisposable: Disposable? = null

    /**
     * The bus is disconnected and all seven subscription fields are disposed before the parent
     * class recycles.
     */
    override fun onRecycle() {
        disconnectBus(this)
        safeDispose(
                mOwnProfileDisposable,
                mEmailDisposable,
                mEmailConfirmationDisposable,
                mAdOnTabDisposable,
                mChangeEmailFieldDisposable,
                mAdOnLogoutDisposable,
                mAdOnDeleteDisposable
        )

        super.onRecycle()
    }

    override fun updateUserInfo(ownProfile: OwnProfile) {
        super.updateUserInfo(ownProfile)

        email.set(ownProfile.email)
        // Exactly one of the two e-mail views can be shown for a non-empty address, depending on
        // emailConfirmed, and neither is shown for a null or empty one.
        emailVisibility.set(!email.get().isNullOrEmpty() && ownProfile.emailConfirmed)
        unconfirmedEmailVisibility.forceSet(!email.get().isNullOrEmpty() && !ownProfile.emailConfirmed)

        // Only accounts registered with an own login and password can manage the e-mail
        val authUserCredentials = db.boxFor(AuthSocialLoginCredentials::class.java).all
                .lastOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.platform == "st"
        // authUserCredentials is false when the box is empty, the last record is empty or its
        // platform is not "st". For example, an unconfirmed profile with platform "st" shows the
        // send and already-confirmed controls and hides the change controls, while a confirmed one
        // does the reverse.
        isChangeEmailVisible.set(ownProfile.emailConfirmed && authUserCredentials)

        isChangePasswordVisible.set(ownProfile.emailConfirmed && authUserCredentials)
        isSendConfirmationVisible.set(!ownProfile.emailConfirmed && authUserCredentials)
        isAlreadyConfirmedVisible.set(!ownProfile.emailConfirmed && authUserCredentials)
        // A null e-mail leaves sending disabled.
        isSendConfirmationEnabled.set(email.get()?.let { isValidEmail(it) } ?: false)
    }

    init {
        // Runs after the field initializers, so the observable fields already exist when they are
        // subscribed to here.
        mAdOnTabDisposable = showAds(14) { adTabInfo -> adTabInfo.adOnTab }

        // Re-checks validity on every edit of the e-mail field, and distinctUntilChanged notifies
        // the flag only when validity flips.
        mEmailDisposable = email.likeRx().map { isValidEmail(it) }.distinctUntilChanged().shortSubscription { isSendConfirmationEnabled.set(it) }

        // The filter lets only false through, so the keyboard flag is always forced to false when
        // the unconfirmed e-mail view is hidden.
        mChangeEmailFieldDisposable = unconfirmedEmailVisibility.likeRx()
                .filter { !it }
                .shortSubscription { isKeyBoardVisible.forceSet(it) }

    }

    fun changePassword() = useNavigator { it.showChangePassword() }

    fun changeEmail() = useNavigator { it.showChangeEmail() }

    /**
     * The previous logout ad subscription is disposed first, so repeated taps keep only one live
     * ad watch. The popup type is 3 for anonymous accounts and 0 otherwise.
     */
    fun logout() {
        mAdOnLogoutDisposable?.dispose()
        mAdOnLogoutDisposable = showAds(15) { adTabInfo -> adTabInfo.adOnLogout }

        useNavigator {
            GeneratedAccountStatistics.sendAccExitClick(mFrom)
            it.showSignOutPopup(LogoutSettings(popupType = if (isAnonAccount()) 3 else 0))
        }
    }

    /**
     * Follows the same pattern as logout, with ad trigger 16 and popup type 4 for anonymous
     * accounts and 1 otherwise.
     */
    fun deleteAccount() {
        mAdOnDeleteDisposable?.dispose()
        mAdOnDeleteDisposable = showAds(16) { adTabInfo -> adTabInfo.adOnDelete }

        useNavigator {
            GeneratedAccountStatistics.sendAccDelClick(mFrom)
            it.showSignOutPopup(LogoutSettings(popupType = if (isAnonAccount()) 4 else 1))
        }
    }

    /**
     * Uses popup type 2 whatever the account kind, and shows no ad.
     */
    fun hideAccount() =

            useNavigator {
                GeneratedAccountStatistics.sendAccHideClick(mFrom)
                it.showSignOutPopup(LogoutSettings(popupType = 2))
            }

    /**
     * Does nothing when the e-mail field is null, and the loader is cleared in both the success
     * and the error path.
     */
    fun sendConfirmation() {
        email.get()?.let { newEmail ->
            isLoaderVisible.set(true)

            val registerChangeLoginRequest = RegisterChangeLoginRequestData(newEmail)

            mEmailConfirmationDisposable = registerChangeLoginRequest
                    .combineRequestDataAndResponse { requestData ->
                        val ownProfile = mOwnProfileManager.ownProfile

                        // If the entered address equals the current profile e-mail, the
                        // confirmation is resent. Otherwise the login is changed and its response
                        // replaced by Completed(true).
                        if (newEmail == ownProfile?.email) {
                            mApi.flatMap { it.callRegisterResendConfirmationRequest() }
                        } else {
                            mApi.flatMap { it.callRegisterChangeLoginRequest(requestData) }.map { Completed(true) }
                        }
                    }
                    .applySchedulers()
                    .subscribe(
                            {
                                isLoaderVisible.set(false)
                                showShortToast(R.string.confirmation_successfully_sent)
                                // On success the profile manager takes the login from the second
                                // element of the combined result and is marked unconfirmed.
                                mOwnProfileManager.setEmail(it.second.login)
                                mOwnProfileManager.setEmailConfirmed(false)
                            },
                            {
                                isLoaderVisible.set(false)

                                // Code 23 gives the format message and code 39 the duplicate
                                // message. Any other code, or an error that is not an ApiError,
                                // gives the general message.
                                val messageId = when ((it as? ApiError)?.code) {
                                    EMAIL_FORMAT_ERROR -> R.string.incorrect_email_error
                                    DUPLICATED_EMAIL -> R.string.email_already_registered
                                    else -> R.string.general_error
                                }
                                showShortToast(messageId)
                            }
                    )
        }
    }

    fun alreadyConfirmed() {
        // Asks the server for a fresh profile and only reports emailConfirmed by toast. Nothing is
        // written to the profile manager here.
        mOwnProfileDisposable = mApi.flatMap { it.callUserGetOwnProfileRequest() }
                .map { it.emailConfirmed }
                .shortSubscription {
                    showShortToast(if (it) R.string.email_confirmed else R.string.email_not_confirmed)
                }
    }

    /**
     * Uses the same lookup as updateUserInfo but checks for platform "an". An empty box or an
     * empty last record yields false.
     */
    private fun isAnonAccount(): Boolean {
        return db.boxFor(AuthSocialLoginCredentials::class.java).all.lastOrNull()?.takeIf { it.isNotEmpty() }?.platform == "an"
    }

    /**
     * The ad is requested for immediate display, and its custom data carries the trigger type and
     * mFrom.
     */
    private fun createShowAdsSettings(adInfo: AdInfo, triggerType: Int) = ShowAdsSettings(
            adProvider = adInfo.adProvider,
            isImmediately = true,
            customData = CustomData(triggerType, mFrom, 51L)
    )

    private fun showAds(triggerType: Int, getAdInfo: (adTabInfo: AdTabInfo) -> AdInfo?): Disposable {

        // Every emission re-checks the ad info, including each later change to the stored profile
        // while the subscription lives, so more than one interstitial can open. Null info or
        // showAd false shows nothing.
        return subscribeUserId()
                .flatMap(UserConfigFunction)
                .map { it.adTabInfo }
                .shortSubscription {
                    getAdInfo(it)
                            ?.takeIf { info -> info.showAd }
                            ?.also { info ->
                                useNavigator { it.showInterstitial(createShowAdsSettings(info, triggerType)) }
                            }
                }
    }

    companion object {

        /**
         * API error codes that the error handler in sendConfirmation maps to specific messages.
         */
        private const val EMAIL_FORMAT_ERROR = 23
        private const val DUPLICATED_EMAIL = 39

        // Emits the stored own profile of the given user every time the profile box changes
        private object UserConfigFunction : (Long) -> ObservableSource<out OwnProfile> {

            override fun invoke(p1: Long): ObservableSource<out OwnProfile> {
                return Observable.create(UserConfigSubscribe(p1))
            }
        }

        private class UserConfigSubscribe(private val id: Long) : ObservableOnSubscribe<OwnProfile> {

            override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
                // The registration is posted to dbHandler, so the database subscription is created
                // on that handler's thread rather than on the subscribing thread.
                dbHandler.post(UserConfigRegister(emitter, id))
            }
        }

        private class UserConfigRegister(private val emitter: ObservableEmitter<OwnProfile>, private val id: Long) : Runnable {

            override fun run() {
                // On each change to the OwnProfile box, the transformer reloads the profile by id
                // and the observer forwards it to the emitter.
                val subscription: DataSubscription = db
                        .subscribe(OwnProfile::class.java)
                        .transform(OwnProfileTransformer(id))
                        .observer(EmitterObserver(emitter))

                // Disposing the Rx stream cancels the database subscription, so no observer
                // outlives the subscriber.
                emitter.setCancellable(SubscriptionCanceller(subscription))
            }
        }

        private class OwnProfileTransformer(private val id: Long) : DataTransformer<Class<OwnProfile>, OwnProfile?> {

            override fun transform(c: Class<OwnProfile>): OwnProfile? {
                // get returns null when no profile has this id. EmitterObserver drops nulls, so
                // the stream only ever sees existing profiles.
                return db.boxFor(OwnProfile::class.java).get(id)
            }
        }

        private class EmitterObserver<T : Any>(private val emitter: ObservableEmitter<T>) : DataObserver<T?> {

            override fun onData(d: T?) {
                d?.let {
                    // The disposal check stops database callbacks that arrive after disposal from
                    // being emitted.
                    if (!emitter.isDisposed) emitter.onNext(it)
                }
            }
        }

        private class SubscriptionCanceller(private val subscription: DataSubscription) : Cancellable {

            override fun cancel() {
                subscription.cancel()
            }
        }
    }
}
