/*
 * Routes every navigation request of the app through one lazily created Cicerone router. Each
 * INavigator method wraps its arguments in a Screens entry and chooses a router command: push,
 * replace, dialog, new root, new chain, external action or activity use. Commands reach the UI
 * only through the Cicerone navigator that updateNavigationContext attaches; an activity builds it
 * with createInnerNavigator, and a null context detaches it. The private CiceroneNavigator handles
 * the actions that have no fragment: showing and preloading ads, the mediation debugger, the
 * system notification settings page, dropping Google credentials and the consent flow. Result
 * listeners and exitWithResult go through the same router, so a closing screen can hand data back
 * to the screen that asked for it.
 */
package com.zennolor.twosteps.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

import com.applovin.sdk.AppLovinSdk
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.AdsWithLoaderSettings
import com.zennolor.twosteps.ads.PreloadAdsSettings
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.api.responses.RobokassaSubscriptionData
import com.zennolor.twosteps.api.responses.ShowVipPopupEvent
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountData
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutSettings
import com.zennolor.twosteps.ui.authorization.AccountRestoreSettings
import com.zennolor.twosteps.ui.authorization.AuthHelper
import com.zennolor.twosteps.ui.authorization.AuthSocialsSettings
import com.zennolor.twosteps.ui.banned.BannedActivityParams
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.chat.vm.items.ChatMenuData
import com.zennolor.twosteps.ui.noConnection.NoConnectionSettings
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesSettings
import com.zennolor.twosteps.ui.popups.lockLikeSend.LikeSendLockCondition
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogSettings
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.webView.WebViewStartSettings
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.navigation.PowerfulAppNavigator

/**
 * Holds no UI state of its own. Every call only queues a command on the shared router, so the
 * command takes effect only while an inner navigator is attached.
 */
class Navigator : INavigator {

    /**
     * Created on the first navigation call, not at construction. Every method here and the
     * navigator holder in updateNavigationContext use this single Cicerone instance, so they all
     * share one router and one back stack.
     */
    private val mCicerone: Cicerone<PowerfulRouter> by lazy { Cicerone.create(PowerfulRouter()) }

    /**
     * replaceScreen swaps the top screen without adding a back-stack entry. The tab roots (map,
     * dialogs, sympathies, profile, dating) use it so that switching tabs does not pile up
     * history.
     */
    override fun showMap() = mCicerone.router.replaceScreen(Screens.MapFragment())

    /**
     * showDialog is the router command used for popups and bottom sheets; it leaves the screen
     * underneath in place.
     */
    override fun showBinaryRatePopup() = mCicerone.router.showDialog(Screens.BinaryRatePopup())

    override fun showNotificationPermissionPopup() =
        mCicerone.router.showDialog(Screens.NotificationPermissionPopup())

    override fun showNoMoreLikesPopup(settings: NoMoreLikesSettings) =
        mCicerone.router.showDialog(Screens.NoMoreLikesPopup(settings))

    override fun showDialogs() = mCicerone.router.replaceScreen(Screens.DialogFragment())

    override fun showSympathies() = mCicerone.router.replaceScreen(Screens.SympFragment())

    override fun showProfilePage() = mCicerone.router.replaceScreen(Screens.ProfileFragment())

    override fun showDatingPage() = mCicerone.router.replaceScreen(Screens.DatingFragment())

    /**
     * navigateTo pushes the filter on top of the current screen, so back() returns to whatever was
     * shown before.
     */
    override fun showMapFilter() = mCicerone.router.navigateTo(Screens.MapFilter())

    override fun showMutualFragment(params: MutualPopupParams) =
        mCicerone.router.showDialog(Screens.MutualFragment(params))

    override fun showCoinsPromoPopup(params: SpendCoinsInfo) =
        mCicerone.router.showDialog(Screens.CoinsPromoFragment(params))

    override fun showDatingFilter() = mCicerone.router.navigateTo(Screens.DatingFilter())

    override fun showPeopleNearby() = mCicerone.router.navigateTo(Screens.PeopleNearby())

    override fun showAdsWithLoader(settings: AdsWithLoaderSettings) =
        mCicerone.router.navigateTo(Screens.AdsWithLoader(settings))

    override fun showPeopleNearbyFragment() =
        mCicerone.router.replaceScreen(Screens.PeopleNearbyFragment())

    override fun showChatMenu(chatItem: ChatMenuData) =
        mCicerone.router.showDialog(Screens.ChatMenu(chatItem))

    override fun showComplainMessage(complainData: Bundle) =
        mCicerone.router.navigateTo(Screens.ComplainMessageFragment(complainData))

    /**
     * Unlike showComplainBanScreen below, this replaces the current screen, so back() skips it and
     * returns to the screen beneath.
     */
    override fun showComplainBan(complainData: Bundle) =
        mCicerone.router.replaceScreen(Screens.ComplainBanFragment(complainData))

    override fun showComplainBanScreen(complainData: Bundle) =
        mCicerone.router.navigateTo(Screens.ComplainBanScreen(complainData))

    override fun showComplains(userId: Long) =
        mCicerone.router.navigateTo(Screens.Complains(userId))

    override fun showFeedback() = mCicerone.router.navigateTo(Screens.Feedback())

    override fun showNotificationSettings() =
        mCicerone.router.navigateTo(Screens.NotificationSettings())

    override fun showComplainList(complainData: Bundle) =
        mCicerone.router.replaceScreen(Screens.ComplainFragment(complainData))

    override fun showFeedbackList(complainData: Bundle) =
        mCicerone.router.replaceScreen(Screens.FeedbackListFragment(complainData))

    override fun showFeedbackMessage(feedbackData: Bundle) =
        mCicerone.router.navigateTo(Screens.FeedbackMessageFragment(feedbackData))

    override fun showDialogMenu(user: IBaseUser) =
        mCicerone.router.showDialog(Screens.DialogMenu(user))

    override fun showNoMutualPopup(user: IBaseUser) =
        mCicerone.router.showDialog(Screens.NoMutualPopup(user))

    override fun showLikeSendLimit(conditions: LikeSendLockCondition) =
        mCicerone.router.showDialog(Screens.LikeSendLimit(conditions))

    override fun showProfileTakePhotoBS() =
        mCicerone.router.showDialog(Screens.TakePhotoBSFragment())

    override fun showPhotoMenu(photo: Photo) =
        mCicerone.router.showDialog(Screens.PhotoMenu(photo))

    override fun deletePhoto(photo: Photo) = mCicerone.router.showDialog(Screens.DeletePhoto(photo))

    override fun showEditForm() = mCicerone.router.showDialog(Screens.EditForm())

    override fun showCancelSubscription(info: RobokassaSubscriptionData) =
        mCicerone.router.showDialog(Screens.CancelSubscription(info))

    override fun showExpressMessagesPopup() =
        mCicerone.router.showDialog(Screens.ExpressMessagePopup())

    override fun showGeoNeverAskAgainDialog() =
        mCicerone.router.showDialog(Screens.GeoNeverAskAgainDialog())

    override fun showNoOneFound() = mCicerone.router.showDialog(Screens.NoOneFound())

    override fun showStringInputDialog(settings: StringInputDialogSettings) =
        mCicerone.router.showDialog(Screens.StringInputMenu(settings))

    override fun showSignOutPopup(settings: LogoutSettings) =
        mCicerone.router.showDialog(Screens.SignOut(settings))

    override fun showLogoutAnonAccount(data: LogoutAnonAccountData) =
        mCicerone.router.showDialog(Screens.LogoutAnonAccount(data))

    /**
     * Opens another user's profile on top of the current screen, built from the given settings.
     */
    override fun showProfile(settings: ProfileSettings) =
        mCicerone.router.navigateTo(Screens.UserProfile(settings))

    override fun showChat(settings: ChatSettings) =
        mCicerone.router.navigateTo(Screens.Chat(settings))

    override fun showTrialVip() = mCicerone.router.showDialog(Screens.TrialVip())

    override fun showPurchaseSuccessful(type: String) =
        mCicerone.router.showDialog(Screens.PurchaseSuccessful(type))

    override fun showGenderVipPopup(settings: ShowVipPopupEvent) =
        mCicerone.router.showDialog(Screens.GenderPopupVip(settings))

    override fun showSettings() = mCicerone.router.navigateTo(Screens.Settings())

    override fun showOwnProfile() = mCicerone.router.navigateTo(Screens.OwnProfile())

    override fun showPurchaseCoins(place: String) =
        mCicerone.router.navigateTo(Screens.PurchaseCoins(place))

    override fun showProfilePhotos() = mCicerone.router.navigateTo(Screens.ProfilePhotos())

    override fun showPurchaseVip(place: String) =
        mCicerone.router.navigateTo(Screens.PurchaseVip(place))

    override fun showWebView(settings: WebViewStartSettings) =
        mCicerone.router.navigateTo(Screens.WebViewScreen(settings))

    override fun showAccount() = mCicerone.router.navigateTo(Screens.Account())

    override fun showPersonalData() = mCicerone.router.navigateTo(Screens.PersonalData())

    override fun showPrivacyPolicy() = mCicerone.router.navigateTo(Screens.PrivacyPolicy())

    override fun showPaymentPolicy() = mCicerone.router.navigateTo(Screens.PaymentPolicy())

    override fun showEditor() = mCicerone.router.navigateTo(Screens.Editor())

    override fun showSubscriptions() = mCicerone.router.navigateTo(Screens.Subscriptions())

    override fun showTheme() = mCicerone.router.navigateTo(Screens.Theme())

    /**
     * Uses the same screen as replaceByAuthWithEmail below. Here it is pushed, so back() returns
     * to the caller; there it takes the caller's place. A null state is passed on unchanged.
     */
    override fun showAuthWithEmail(state: EmailPasswordScreenState?) =
        mCicerone.router.navigateTo(Screens.AuthWithEmail(state))

    override fun replaceByAuthWithEmail(state: EmailPasswordScreenState?) =
        mCicerone.router.replaceScreen(Screens.AuthWithEmail(state))

    override fun showPasswordRestore(state: EmailScreenState?) =
        mCicerone.router.navigateTo(Screens.PasswordRestore(state))

    override fun showRegistrationWizard(params: RegistrationWizardParams) =
        mCicerone.router.navigateTo(Screens.RegistrationWizard(params))

    override fun showChangeEmail() = mCicerone.router.navigateTo(Screens.ChangeEmail())

    override fun showChangePassword() = mCicerone.router.navigateTo(Screens.ChangePassword())

    override fun showUserAgreement() = mCicerone.router.navigateTo(Screens.UserAgreement())

    override fun showChooseCity() = mCicerone.router.navigateTo(Screens.ChooseCity())

    override fun showChooseCityForSearch() =
        mCicerone.router.navigateTo(Screens.ChooseCityForSearch())

    /**
     * newRootScreen clears the back stack and sets authorization as its only entry, so back()
     * cannot return to a screen from before it.
     */
    override fun showAuthorization(settings: AuthSocialsSettings) =
        mCicerone.router.newRootScreen(Screens.Authorization(settings))

    override fun showAuthorizationSocial(settings: AuthSocialsSettings) =
        mCicerone.router.newRootScreen(Screens.AuthorizationSocial(settings))

    override fun showNavigation() = mCicerone.router.replaceScreen(Screens.Navigation())

    override fun showAbout() = mCicerone.router.showDialog(Screens.AboutFragment())

    override fun showAccountRestore(settings: AccountRestoreSettings) =
        mCicerone.router.navigateTo(Screens.AccountRestore(settings))

    override fun showFirstCoinIncome() =
        mCicerone.router.showDialog(Screens.FirstCoinIncomePopup())

    /**
     * Pushes the moderation result on the current stack. By contrast,
     * showModerationResultThrowNotification builds a new chain under the dating tab.
     */
    override fun showPhotoModerationResultDialog(settings: PhotoModeratedEvent) =
        mCicerone.router.navigateTo(Screens.PhotoModerationResult(settings))

    override fun showNoConnection(settings: NoConnectionSettings) =
        mCicerone.router.navigateTo(Screens.NoConnection(settings))

    /**
     * Accepts any prebuilt FragmentScreen, not just a Screens entry, and shows it as a dialog.
     */
    override fun showPopup(screen: FragmentScreen) = mCicerone.router.showDialog(screen)

    /**
     * A null billingPlatform is passed straight into the popup screen.
     */
    override fun showPurchaseDialog(billingPlatform: String?, place: String) =
        mCicerone.router.showDialog(Screens.PurchasePopup(billingPlatform, place))

    /**
     * Launches the given activity screen through the router instead of starting it directly, so it
     * goes through the attached navigator like every other command.
     */
    override fun showActivity(screen: ActivityScreen) = mCicerone.router.showActivity(screen)

    /**
     * The match is exact and case-sensitive. For example, "peopleNearby" opens only the
     * people-nearby fragment. Any other value, including an empty string, lists the map first and
     * the people-nearby list after it.
     */
    override fun showPeopleNearbyChain(tabBarLeadsTo: String) {
        if (tabBarLeadsTo == "peopleNearby")
            mCicerone.router.newChain(listOf(Screens.PeopleNearbyFragment()))
        else
            mCicerone.router.newChain(listOf(Screens.MapFragment(), Screens.PeopleNearby()))
    }

    /**
     * The dialogs list comes first and the chat second. The chat settings are built from the user
     * alone, through ChatSettings(user).
     */
    override fun showChatChain(user: IBaseUser) =
        mCicerone.router.newChain(
            listOf(Screens.DialogFragment(), Screens.Chat(ChatSettings(user)))
        )

    /**
     * The profile tab is listed before the own-profile screen, so the own profile opens with the
     * profile tab beneath it.
     */
    override fun showOwnProfileWithPhotoNewChain() {
        mCicerone.router.newChain(
            listOf(Screens.ProfileFragment(), Screens.OwnProfile())
        )
    }

    override fun showRootDialogs() {
        mCicerone.router.newChain(listOf(Screens.DialogFragment()))
    }

    /**
     * Used when the app is entered from a notification. The dating tab is listed before the
     * moderation result, so the result appears with the dating tab beneath it.
     */
    override fun showModerationResultThrowNotification(settings: PhotoModeratedEvent) {
        mCicerone.router.newChain(
            listOf(Screens.DatingFragment(), Screens.PhotoModerationResult(settings))
        )
    }

    override fun showRootSympathies() {
        mCicerone.router.newChain(listOf(Screens.SympFragment()))
    }

    /**
     * Unlike showRootDialogs and showRootSympathies, this replaces only the top screen instead of
     * building a new chain.
     */
    override fun showRootDating() {
        mCicerone.router.replaceScreen(Screens.DatingFragment())
    }

    /**
     * showExternal commands produce no fragment; they are handled by
     * CiceroneNavigator.showExternalScreen, which matches on the Screens type.
     */
    override fun showInterstitial(settings: ShowAdsSettings) =
        mCicerone.router.showExternal(Screens.ExternalInterstitial(settings))

    override fun showRewardedVideo(settings: ShowAdsSettings) =
        mCicerone.router.showExternal(Screens.ExternalRewardedVideo(settings))

    override fun preloadAds(settings: PreloadAdsSettings) =
        mCicerone.router.showExternal(Screens.PreloadAds(settings))

    override fun showApplovinMaxDebugInfo() =
        mCicerone.router.showExternal(Screens.ExternalApplovinMaxDebugInfo())

    override fun showSystemNotificationSettings(channelId: String?) =
        mCicerone.router.showExternal(Screens.SystemNotificationSettings(channelId))

    override fun showBanned(params: BannedActivityParams) =
        mCicerone.router.replaceScreen(Screens.Banned(params))

    /**
     * The number is the useActivity type code. CiceroneNavigator.useActivity maps 1 to dropping
     * Google credentials and 2 to the consent flow, so the two places must change together.
     */
    override fun dropGoogleCredits() =
        mCicerone.router.useActivity(1)

    override fun showGoogleUMP() = mCicerone.router.useActivity(2)

    /**
     * exit closes the current screen.
     */
    override fun back() = mCicerone.router.exit()

    /**
     * A null context removes the navigator from the holder. A non-null context is attached only if
     * its innerNavigator is a Cicerone Navigator. Otherwise nothing changes, and any navigator
     * attached earlier stays in place.
     */
    override fun updateNavigationContext(context: INavigationContext?) {
        val navigatorHolder = mCicerone.getNavigatorHolder()
        if (context == null) {
            navigatorHolder.removeNavigator()
        } else {
            (context.innerNavigator as? com.github.terrakok.cicerone.Navigator)?.let { ciceroneNavigator ->
                navigatorHolder.setNavigator(ciceroneNavigator)
            }
        }
    }

    /**
     * Registers the listener on the shared router under resultCode. A later setResult with the
     * same code delivers its data to this listener.
     */
    override fun setResultListener(resultCode: Int, listener: ResultListener) {
        mCicerone.router.setResultListener(resultCode, listener)
    }

    override fun removeResultListener(code: Int, listener: ResultListener) {
        mCicerone.router.removeResultListener(code, listener)
    }

    /**
     * Closes the current screen and hands data to the listener registered under requestCode, so
     * one call both navigates back and delivers the result.
     */
    override fun setResult(requestCode: Int, data: Any?) {
        mCicerone.router.exitWithResult(requestCode, data)
    }

    companion object {
        /**
         * Builds the navigator that a context should expose as innerNavigator. Only an object of
         * this kind passes the type check in updateNavigationContext.
         */
        fun createInnerNavigator(context: INavigationContext): IInnerNavigator =
            CiceroneNavigator(context.fragmentActivity, context.fragmentContainerResId)
    }

    /**
     * Extends the app's PowerfulAppNavigator so that the external and activity commands from the
     * router reach the two overrides below. The fragments themselves are placed in the given
     * container id.
     */
    private class CiceroneNavigator(
        fragmentActivity: FragmentActivity,
        @IdRes fragmentContainerId: Int,
    ) : PowerfulAppNavigator(fragmentActivity, fragmentContainerId), IInnerNavigator {

        /**
         * Resolved from the app component on the first ad-related command, so a navigator that
         * never shows ads never looks up the ads manager.
         */
        private val mAdsManager: AdsManager by lazy {
            App.appComponent.lifelongInstance().adsManager
        }

        /**
         * Ad screens whose settings are null do nothing. A screen type not listed here also does
         * nothing. The calls use the inherited activity property, not the fragmentActivity
         * parameter.
         */
        override fun showExternalScreen(screen: Screen, fragmentActivity: FragmentActivity) {
            when (screen) {
                is Screens.ExternalInterstitial ->
                    screen.settings?.let { settings ->
                        mAdsManager.showInterstitial(
                            activity,
                            settings.adProvider,
                            settings.isImmediately,
                            settings.showPreloadedOnly,
                            settings.customData
                        )
                    }
                is Screens.ExternalRewardedVideo ->
                    screen.settings?.let { settings ->
                        mAdsManager.showRewardedVideo(
                            activity,
                            settings.adProvider,
                            settings.isImmediately,
                            settings.showPreloadedOnly,
                            settings.customData
                        )
                    }
                is Screens.PreloadAds ->
                    screen.settings?.let { settings ->
                        mAdsManager.preloadAd(activity, settings)
                    }
                is Screens.ExternalApplovinMaxDebugInfo ->
                    AppLovinSdk.getInstance(activity).showMediationDebugger()
                is Screens.SystemNotificationSettings -> {
                    // The intent targets this app's own package. FLAG_ACTIVITY_NEW_TASK opens the
                    // settings page in its own task.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, "com.zennolor.twosteps")
                    // The channel extra is added only when a channel id was given. With null, the
                    // intent carries just the package.
                    screen.channelId?.let { channelId ->
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                    }
                    activity.startActivity(intent)
                }
            }
        }

        // 1 drops saved Google credentials, 2 requests consent through Google UMP
        override fun useActivity(@Screens.UseActivityType type: Int, fragmentActivity: FragmentActivity) {
            // Type 1 drops the saved Google credentials and type 2 runs the consent flow, matching
            // the numbers sent by dropGoogleCredits and showGoogleUMP. Any other value does
            // nothing.
            when (type) {
                1 -> {
                    // The helper is created only for this one call, with a finisher for the
                    // activity. onDestroy runs right after removeGoogleCredits because nothing
                    // else keeps a reference to it.
                    AuthHelper(fragmentActivity, fragmentActivity.createFinisher()).apply {
                        removeGoogleCredits()
                        onDestroy()
                    }
                }
                2 -> {
                    // Read only when one of the consent callbacks runs, after the asynchronous UMP
                    // request has finished.
                    val popupQueue by lazy {
                        App.appComponent.lifelongInstance().popupQueue
                    }

                    Logger.debug("GoogleUMP:: requestConsentInfoUpdate")
                    // The debug settings are built without test device ids or a forced geography.
                    // The request therefore runs with ordinary consent parameters.
                    UserMessagingPlatform.getConsentInformation(fragmentActivity)
                        .requestConsentInfoUpdate(
                            fragmentActivity,
                            ConsentRequestParameters.Builder()
                                .setConsentDebugSettings(
                                    ConsentDebugSettings.Builder(fragmentActivity)
                                        .build()
                                ).build(),
                            {
                                Logger.debug("GoogleUMP:: loadAndShowConsentFormIfRequired")
                                // The UMP library shows the form only when consent is required.
                                // Its callback receives a null error on success, which is why the
                                // log uses safe calls here but not in the request-error branch.
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                    fragmentActivity
                                ) { loadAndShowError ->
                                    Logger.debug(
                                        "GoogleUMP:: loadAndShowError " +
                                                "code-${loadAndShowError?.errorCode}: " +
                                                "message-${loadAndShowError?.message}"
                                    )
                                    // showNext runs whether the form succeeded, failed or was not
                                    // needed, so popups waiting in the queue always continue after
                                    // the consent step.
                                    popupQueue.showNext()
                                }
                            },
                            { requestConsentError ->
                                Logger.debug(
                                    "GoogleUMP:: requestConsentError " +
                                            "code-${requestConsentError.errorCode}: " +
                                            "message${requestConsentError.message}"
                                )
                                // A failed consent-info request also advances the popup queue, so
                                // one failed request does not stall the popups behind it.
                                popupQueue.showNext()
                            })
                }
                else -> {
                }
            }
        }
    }
}
