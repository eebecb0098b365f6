/*
 * Declares, without implementing, a navigation contract. It covers a result channel between
 * screens keyed by Int codes, back navigation, and generic show methods that take any Cicerone
 * FragmentScreen or ActivityScreen. Most of it is a long run of named methods, each taking the
 * settings, params, user, photo or Bundle its destination needs. Several purchase, auth and
 * settings methods have default arguments. updateNavigationContext gives the implementation the
 * INavigationContext it works against, or null.
 */
package com.zennolor.twosteps.navigation

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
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
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.webView.WebViewStartSettings

interface INavigator {

    /**
     * The Int in removeResultListener, setResult and setResultListener is the only key the
     * contract offers for matching a result to its listener. Because data is nullable, a listener
     * may receive null as a result.
     */
    fun removeResultListener(code: Int, listener: ResultListener)
    fun setResult(requestCode: Int, data: Any?)
    fun setResultListener(resultCode: Int, listener: ResultListener)
    fun back()

    /**
     * These are generic entry points that take Cicerone screen objects directly, unlike the named
     * methods, which fix their destination and arguments.
     */
    fun showPopup(screen: FragmentScreen)
    fun showActivity(screen: ActivityScreen)

    /**
     * The defaulted billingPlatform comes before the required place, so a caller that omits
     * billingPlatform must pass place by name, as in showPurchaseDialog(place = p). The parameter
     * carries the BillingPlatform annotation from PurchaseBaseViewModule.
     */
    fun showPurchaseDialog(@PurchaseBaseViewModule.Companion.BillingPlatform billingPlatform: String? = null, place: String)

    fun showSignOutPopup(settings: LogoutSettings)
    fun showLogoutAnonAccount(data: LogoutAnonAccountData)
    fun showStringInputDialog(settings: StringInputDialogSettings)

    fun showCoinsPromoPopup(params: SpendCoinsInfo)
    fun showNoMoreLikesPopup(settings: NoMoreLikesSettings)

    fun showFirstCoinIncome()

    fun showWebView(settings: WebViewStartSettings)
    fun showBanned(params: BannedActivityParams)

    fun showChat(settings: ChatSettings)
    fun showTrialVip()

    fun showBinaryRatePopup()

    fun showProfile(settings: ProfileSettings)

    fun showUserAgreement()
    fun showAccountRestore(settings: AccountRestoreSettings)
    fun showGenderVipPopup(settings: ShowVipPopupEvent)
    fun showPurchaseSuccessful(type: String)
    fun showSettings()

    fun showChatMenu(chatItem: ChatMenuData)
    fun showChatChain(user: IBaseUser)

    fun showChooseCity()
    fun showChooseCityForSearch()
    fun showDialogMenu(user: IBaseUser)
    fun showRegistrationWizard(params: RegistrationWizardParams)

    fun dropGoogleCredits()

    fun showNoOneFound()

    fun showAuthorizationSocial(settings: AuthSocialsSettings)

    fun showDatingFilter()

    fun showMutualFragment(params: MutualPopupParams)
    fun showNoMutualPopup(user: IBaseUser)
    fun showMapFilter()

    /**
     * Photo actions take the Photo itself. Moderation results arrive as the same
     * PhotoModeratedEvent type for both the dialog and the notification variant.
     */
    fun deletePhoto(photo: Photo)
    fun showPhotoMenu(photo: Photo)
    fun showProfileTakePhotoBS()
    fun showPhotoModerationResultDialog(settings: PhotoModeratedEvent)
    fun showLikeSendLimit(conditions: LikeSendLockCondition)
    fun showCancelSubscription(info: RobokassaSubscriptionData)
    fun showModerationResultThrowNotification(settings: PhotoModeratedEvent)
    fun showSubscriptions()
    fun showGeoNeverAskAgainDialog()

    /**
     * Kotlin takes default values from this interface, and overriding implementations cannot
     * declare their own. A call without place therefore always passes "Purchases", and the same
     * holds for showPurchaseVip.
     */
    fun showPurchaseCoins(place: String = "Purchases")
    fun showGoogleUMP()
    fun showPrivacyPolicy()
    fun showRootDialogs()
    fun showRootSympathies()
    fun showRootDating()

    fun showAuthorization(settings: AuthSocialsSettings)
    /**
     * The complain and feedback methods take a raw Bundle, so the compiler checks neither its keys
     * nor their types; the caller and the receiving screen must agree on them.
     */
    fun showComplainMessage(complainData: Bundle)
    fun showComplainList(complainData: Bundle)
    fun showComplainBan(complainData: Bundle)
    fun showComplainBanScreen(complainData: Bundle)
    fun showFeedback()
    fun showFeedbackList(complainData: Bundle)
    fun showFeedbackMessage(feedbackData: Bundle)
    fun showNoConnection(settings: NoConnectionSettings)
    /**
     * Unlike the complain methods above, this one takes only a user id rather than a Bundle.
     */
    fun showComplains(userId: Long)
    fun showMap()
    fun showDatingPage()
    fun showSympathies()
    fun showOwnProfile()
    fun showDialogs()
    fun showEditor()
    fun showChangePassword()
    fun showChangeEmail()
    fun showEditForm()
    fun showOwnProfileWithPhotoNewChain()
    fun showAbout()
    fun showTheme()
    fun showExpressMessagesPopup()
    fun showNotificationPermissionPopup()
    fun showProfilePhotos()
    fun showPaymentPolicy()
    fun showPersonalData()
    fun showPeopleNearby()
    fun showNotificationSettings()
    fun showNavigation()
    fun showInterstitial(settings: ShowAdsSettings)
    fun showRewardedVideo(settings: ShowAdsSettings)
    fun showAdsWithLoader(settings: AdsWithLoaderSettings)
    fun preloadAds(settings: PreloadAdsSettings)
    /**
     * channelId defaults to null, so callers may leave it out.
     */
    fun showSystemNotificationSettings(channelId: String? = null)
    fun showAccount()
    fun showApplovinMaxDebugInfo()
    fun showProfilePage()
    fun showPeopleNearbyChain(tabBarLeadsTo: String)
    fun showPeopleNearbyFragment()

    fun showPurchaseVip(place: String = "Purchases")

    /**
     * Each of these takes an optional screen state that defaults to null, so callers may omit it.
     */
    fun showAuthWithEmail(state: EmailPasswordScreenState? = null)
    fun replaceByAuthWithEmail(state: EmailPasswordScreenState? = null)
    fun showPasswordRestore(state: EmailScreenState? = null)
    /**
     * This method accepts null, so implementations must cope with running while no context is set,
     * not only with a context whose innerNavigator is missing.
     */
    fun updateNavigationContext(context: INavigationContext?)
}
