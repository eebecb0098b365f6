/*
 * Defines the app's Cicerone navigation destinations as small screen classes that hold the
 * arguments for one destination and build the target only when asked. ActivityScreen classes hand
 * their fields to the destination activity's static createIntent-style factory, and FragmentScreen
 * classes call the fragment's newInstance. The Context or FragmentFactory the router passes in is
 * ignored throughout. Every screen that also implements IQueue returns true from isNeedAddToQueue.
 * A few classes implement bare Screen and carry only data, with no intent or fragment factory.
 * Trailing constants hold string names and the two integer purchase types used by the purchase
 * screens.
 */
package com.zennolor.twosteps.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsWithLoaderActivity
import com.zennolor.twosteps.ads.AdsWithLoaderSettings
import com.zennolor.twosteps.ads.PreloadAdsSettings
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.api.responses.RobokassaSubscriptionData
import com.zennolor.twosteps.api.responses.ShowVipPopupEvent
import com.zennolor.twosteps.config.IQueue
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.ui.account.AccountActivity
import com.zennolor.twosteps.ui.account.change.email.ChangeEmailActivity
import com.zennolor.twosteps.ui.account.change.password.ChangePasswordActivity
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountData
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountDialog
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutDialog
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutSettings
import com.zennolor.twosteps.ui.authorization.AccountRestoreActivity
import com.zennolor.twosteps.ui.authorization.AccountRestoreSettings
import com.zennolor.twosteps.ui.authorization.AuthAnonActivity
import com.zennolor.twosteps.ui.authorization.AuthSocialActivity
import com.zennolor.twosteps.ui.authorization.AuthSocialsSettings
import com.zennolor.twosteps.ui.authorization.email.AuthWithEmailActivity
import com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreActivity
import com.zennolor.twosteps.ui.banned.BannedActivity
import com.zennolor.twosteps.ui.banned.BannedActivityParams
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.chat.vm.items.ChatMenuData
import com.zennolor.twosteps.ui.chat.vm.stubs.NoMutualDialogFragment
import com.zennolor.twosteps.ui.chooseCity.ChooseCityActivity
import com.zennolor.twosteps.ui.complains.ComplainsActivity
import com.zennolor.twosteps.ui.dialogs.DialogsFragment
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup
import com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuFragment
import com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuFragment
import com.zennolor.twosteps.ui.map.filter.FilterActivity
import com.zennolor.twosteps.ui.map.filter.NoOneFoundDialog
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyActivity
import com.zennolor.twosteps.ui.moderationResult.ModerationResultActivity
import com.zennolor.twosteps.ui.noConnection.NoConnectionActivity
import com.zennolor.twosteps.ui.noConnection.NoConnectionSettings
import com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopup
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesDialogFragment
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesSettings
import com.zennolor.twosteps.ui.popups.coinsPromoPopup.CoinsPromoPopup
import com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipPopup
import com.zennolor.twosteps.ui.popups.geo.GeoSelectionActivity
import com.zennolor.twosteps.ui.popups.lockLikeSend.LikeSendLockCondition
import com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopup
import com.zennolor.twosteps.ui.popups.mutual.MutualPopup
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams
import com.zennolor.twosteps.ui.popups.notification.NotificationPermissionDialog
import com.zennolor.twosteps.ui.popups.rate.binary.BinaryRateDialog
import com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagesPopupFragment
import com.zennolor.twosteps.ui.popups.trial.TrialVipPopup
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.ui.profile.own.OwnProfileActivity
import com.zennolor.twosteps.ui.profile.own.PhotosActivity
import com.zennolor.twosteps.ui.profile.own.ProfileSpreadingFragment
import com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoFragment
import com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuFragment
import com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialog
import com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogSettings
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import com.zennolor.twosteps.ui.purchase.CancelSubscriptionDialog
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.ui.purchase.PurchaseDialog
import com.zennolor.twosteps.ui.purchase.PurchaseScreenSettings
import com.zennolor.twosteps.ui.purchase.PurchaseSuccessfulFragment
import com.zennolor.twosteps.ui.registration.RegistrationWizardActivity
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.settings.UserSettingsActivity
import com.zennolor.twosteps.ui.settings.editor.EditorActivity
import com.zennolor.twosteps.ui.settings.notifications.NotificationSettingActivity
import com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataActivity
import com.zennolor.twosteps.ui.settings.subscriptions.SubscriptionsActivity
import com.zennolor.twosteps.ui.settings.theme.ThemeActivity
import com.zennolor.twosteps.ui.sympathies.SympathiesFragment
import com.zennolor.twosteps.ui.webView.WebViewActivity
import com.zennolor.twosteps.ui.webView.WebViewStartSettings
import com.zennolor.twosteps.utils.extensions.localizeUrl
import com.zennolor.twosteps.utils.extensions.getPurchaseSystem
import com.zennolor.twosteps.utils.extensions.getString

/**
 * Namespace object with no state of its own. Each nested screen keeps its arguments in constructor
 * fields, so anything computed in createIntent or createFragment, such as app options or the
 * purchase system, is read when navigation runs, not when the screen object is constructed.
 */
object Screens {
    /**
     * Forwards the settings unchanged to WebViewActivity; the context argument is not used,
     * because the factory takes only the settings.
     */
    class WebViewScreen(private val settings: WebViewStartSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return WebViewActivity.createIntent(settings)
        }
    }

    /**
     * The state may be null, and a null is forwarded as-is; whatever AuthWithEmailActivity does
     * without a prefilled state is decided in its factory.
     */
    class AuthWithEmail(private val state: EmailPasswordScreenState?) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return AuthWithEmailActivity.createIntent(state)
        }
    }

    /**
     * Produces the same intent as NavigationActivity further down; the two screens differ only by
     * class, so code that tells screens apart by type can treat them differently.
     */
    class Navigation : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return BottomNavigationActivity.createIntent()
        }
    }

    /**
     * Uses the plain factory of ChooseCityActivity, while ChooseCityForSearch below calls
     * createIntentForSearch on the same activity.
     */
    class ChooseCity : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ChooseCityActivity.createIntent()
        }
    }

    /**
     * Same FilterActivity as MapFilter; only the factory method called distinguishes the dating
     * filter from the map filter.
     */
    class DatingFilter : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return FilterActivity.createDatingFilterIntent()
        }
    }

    class ChooseCityForSearch : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ChooseCityActivity.createIntentForSearch()
        }
    }

    class MapFilter : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return FilterActivity.createMapFilterIntent()
        }
    }

    /**
     * Passes the ban parameters straight to BannedActivity's factory.
     */
    class Banned(private val mParams: BannedActivityParams) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return BannedActivity.createIntent(mParams)
        }
    }

    /**
     * Passes the no-connection settings straight to NoConnectionActivity's factory.
     */
    class NoConnection(private val mSettings: NoConnectionSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return NoConnectionActivity.createIntent(mSettings)
        }
    }

    /**
     * Takes the same AuthSocialsSettings type as AuthorizationSocial but opens AuthAnonActivity,
     * so the class chosen, not the settings, picks the activity.
     */
    class Authorization(private val data: AuthSocialsSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return AuthAnonActivity.createIntent(data)
        }
    }

    class AuthorizationSocial(private val data: AuthSocialsSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return AuthSocialActivity.createIntent(data)
        }
    }

    /**
     * Forwards the wizard parameters unchanged to RegistrationWizardActivity.
     */
    class RegistrationWizard(private val params: RegistrationWizardParams) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return RegistrationWizardActivity.createIntent(params)
        }
    }

    /**
     * Nullable email state, forwarded without a check, as AuthWithEmail does.
     */
    class PasswordRestore(private val state: EmailScreenState?) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return PasswordRestoreActivity.createIntent(state)
        }
    }

    /**
     * Hands the restore settings to AccountRestoreActivity's factory.
     */
    class AccountRestore(private val mSettings: AccountRestoreSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return AccountRestoreActivity.createIntent(mSettings)
        }
    }

    class Account : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return AccountActivity.createIntent()
        }
    }

    class OwnProfile : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return OwnProfileActivity.createIntent()
        }
    }

    class ProfilePhotos : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return PhotosActivity.createIntent()
        }
    }

    /**
     * Builds PurchaseScreenSettings from TYPE_REMOVE_GP_CREDITS (1), the given place and
     * getPurchaseSystem(true); for example PurchaseVip("profile") opens PurchaseActivity with
     * settings (1, "profile", getPurchaseSystem(true)). The purchase system is resolved each time
     * the intent is created.
     */
    class PurchaseVip(private val place : String) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return PurchaseActivity.createIntent(PurchaseScreenSettings(TYPE_REMOVE_GP_CREDITS, place, getPurchaseSystem(true)))
        }
    }

    /**
     * Counterpart of PurchaseVip: the same activity, but with TYPE_GOOGLE_UMP (2) and
     * getPurchaseSystem(false), so one place string leads to a different purchase setup depending
     * on which class is used.
     */
    class PurchaseCoins(private val place : String) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return PurchaseActivity.createIntent(PurchaseScreenSettings(TYPE_GOOGLE_UMP, place, getPurchaseSystem(false)))
        }
    }

    /**
     * Forwards the profile settings to UserProfileActivity.
     */
    class UserProfile(private val settings: ProfileSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return UserProfileActivity.createIntent(settings)
        }
    }

    /**
     * Forwards the chat settings to ChatActivity.
     */
    class Chat(private val settings: ChatSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ChatActivity.createIntent(settings)
        }
    }

    /**
     * The fragment's class name is written in full because, inside Screens, the simple name
     * MapFragment resolves to this nested screen class, which has no newInstance.
     */
    class MapFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.map.MapFragment.newInstance()
    }

    /**
     * Wraps the dialog shown when nobody is found; it is created through newInstance, and the
     * FragmentFactory is ignored.
     */
    class NoOneFound : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            NoOneFoundDialog.newInstance()
    }

    /**
     * Fully qualified for the same reason as MapFragment: the nested class shadows the fragment's
     * simple name.
     */
    class DatingFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.dating.DatingFragment.newInstance()
    }

    /**
     * Fully qualified because the nested class shares the fragment's simple name; PeopleNearby
     * below opens the activity version instead.
     */
    class PeopleNearbyFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyFragment.newInstance()
    }

    /**
     * Screen for SympathiesFragment; it takes no arguments.
     */
    class SympFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            SympathiesFragment.newInstance()
    }

    /**
     * Maps the profile tab to ProfileSpreadingFragment.
     */
    class ProfileFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            ProfileSpreadingFragment.newInstance()
    }

    /**
     * Activity form of people nearby, next to the PeopleNearbyFragment screen above.
     */
    class PeopleNearby : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return PeopleNearbyActivity.createIntent()
        }
    }

    /**
     * RUNTIME retention keeps this annotation visible to reflection while the app runs, not only
     * to the compiler.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UseActivityType

    /**
     * Screen for DialogsFragment. Within Screens the simple name DialogFragment now means this
     * class, which is why other screens spell out androidx.fragment.app.DialogFragment when they
     * need the library type.
     */
    class DialogFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            DialogsFragment.newInstance()
    }

    /**
     * Only the reported user's id is passed on; ComplainsActivity builds the complaint intent from
     * it.
     */
    class Complains(
        private val userId: Long,
    ) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ComplainsActivity.createComplainIntent(userId)
        }
    }

    /**
     * Same ComplainsActivity as Complains, but through createFeedbackIntent with no user id.
     */
    class Feedback : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ComplainsActivity.createFeedbackIntent()
        }
    }

    /**
     * This and the next four fragment screens all call ComplainFragment.newInstance with the
     * Bundle they hold. The Bundle is their only input, so the caller's Bundle, not the class
     * chosen, decides what the fragment shows.
     */
    class ComplainFragment(private val complainData: Bundle) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.complains.ComplainFragment.newInstance(complainData)
    }

    /**
     * Same body as ComplainFragment; only the class differs.
     */
    class ComplainBanFragment(private val complainData: Bundle) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.complains.ComplainFragment.newInstance(complainData)
    }

    /**
     * Identical in behaviour to the other complaint fragment screens, given the same Bundle.
     */
    class ComplainMessageFragment(private val complainData: Bundle) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.complains.ComplainFragment.newInstance(complainData)
    }

    /**
     * Activity-level screen taking the same kind of Bundle, turned into an intent by
     * createComplainBan.
     */
    class ComplainBanScreen(private val complainData: Bundle) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ComplainsActivity.createComplainBan(complainData)
        }
    }

    /**
     * Builds ComplainFragment from the Bundle, exactly as the complaint screens above do.
     */
    class FeedbackListFragment(private val complainData: Bundle) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.complains.ComplainFragment.newInstance(complainData)
    }

    /**
     * Again ComplainFragment.newInstance; the field name differs, the call does not.
     */
    class FeedbackMessageFragment(private val feedbackData: Bundle) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.complains.ComplainFragment.newInstance(feedbackData)
    }

    /**
     * The info field is public, so code holding the screen can read the subscription data. The
     * return type names the androidx class in full because DialogFragment here would resolve to
     * the nested screen class.
     */
    class CancelSubscription(val info: RobokassaSubscriptionData) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment =
            CancelSubscriptionDialog.newInstance(info)
    }

    /**
     * billingPlatform defaults to null and comes first, so a caller giving only the place must use
     * a named argument, as in PurchasePopup(place = "chat"); a single positional string would bind
     * to billingPlatform and leave place missing.
     */
    class PurchasePopup(
        @PurchaseBaseViewModule.Companion.BillingPlatform private val billingPlatform: String? = null,
        private val place: String,
    ) : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            PurchaseDialog.newInstance(billingPlatform, place)

        /**
         * Always true, flagging this popup through IQueue.
         */
        override fun isNeedAddToQueue() = true
    }
    /**
     * Passes the SpendCoinsInfo to CoinsPromoPopup. Unlike most popups here, it does not implement
     * IQueue.
     */
    class CoinsPromoFragment(private val params: SpendCoinsInfo) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            CoinsPromoPopup.newInstance(params)
    }
    /**
     * Popup screen without arguments, flagged through IQueue like the other queued popups.
     */
    class AddPhoto : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            AddPhotoPopup.newInstance()

        override fun isNeedAddToQueue() = true
    }
    /**
     * Takes no arguments and returns true from isNeedAddToQueue.
     */
    class EditForm : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            EditFormPopup.newInstance()

        override fun isNeedAddToQueue() = true
    }
    /**
     * Opens ExpressMessagesPopupFragment; it is marked for the queue.
     */
    class ExpressMessagePopup : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            ExpressMessagesPopupFragment.newInstance()

        override fun isNeedAddToQueue() = true
    }
    /**
     * Flagged through IQueue; the popup is created without parameters.
     */
    class TrialVip : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            TrialVipPopup.newInstance()

        override fun isNeedAddToQueue() = true
    }
    /**
     * The type string is public and is forwarded unchanged to PurchaseSuccessfulFragment.
     */
    class PurchaseSuccessful(val type: String) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            PurchaseSuccessfulFragment.newInstance(type)
    }

    /**
     * Wraps MutualPopup with its parameters; not flagged through IQueue.
     */
    class MutualFragment(private val params: MutualPopupParams) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            MutualPopup.newInstance(params)
    }

    /**
     * Generic string-input dialog; all of its configuration comes from the settings object.
     */
    class StringInputMenu(private val settings: StringInputDialogSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            StringInputDialog.newInstance(settings)
    }

    /**
     * The explicit androidx DialogFragment return type widens the inferred type; the full name
     * avoids the nested DialogFragment screen class.
     */
    class SignOut(private val settings: LogoutSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment =
            LogoutDialog.newInstance(settings)
    }

    /**
     * Same pattern as SignOut, with the data for anonymous accounts.
     */
    class LogoutAnonAccount(private val data: LogoutAnonAccountData) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment =
            LogoutAnonAccountDialog.newInstance(data)
    }

    class Settings : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return UserSettingsActivity.createIntent()
        }
    }

    class Editor : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return EditorActivity.createIntent()
        }
    }

    /**
     * Builds NoMutualDialogFragment for the given user.
     */
    class NoMutualPopup(private val user: IBaseUser) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            NoMutualDialogFragment.newInstance(user)
    }

    class NotificationSettings : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return NotificationSettingActivity.createIntent()
        }
    }

    class Subscriptions : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return SubscriptionsActivity.createIntent()
        }
    }

    class PersonalData : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return SettingsPersonalDataActivity.createIntent()
        }
    }

    class Theme : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ThemeActivity.createIntent()
        }
    }

    class GeoNeverAskAgainDialog : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.map.permission.GeoNeverAskAgainDialog.newInstance()
    }

    class AboutFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment =
            com.zennolor.twosteps.ui.settings.about.AboutFragment.newInstance()
    }

    class BinaryRatePopup : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            BinaryRateDialog.newInstance()

        override fun isNeedAddToQueue() = true
    }

    /**
     * Reads the agreement URL from the app options each time the intent is built. When
     * getAppOptions() returns null, the safe call yields a null URL that still goes to
     * localizeUrl, so that extension decides the outcome. getString is the imported extension, not
     * Context.getString, so the context parameter stays unused.
     */
    class UserAgreement : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return WebViewActivity.createIntent(
                WebViewStartSettings(
                    App.appComponent.lifelongInstance().appOptionsManager.getAppOptions()?.agreementUrl.localizeUrl(),
                    title = getString(R.string.settings_user_agreement)
                )
            )
        }
    }

    /**
     * Same lookup as UserAgreement, using privacyUrl and the privacy-policy title.
     */
    class PrivacyPolicy : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return WebViewActivity.createIntent(
                WebViewStartSettings(
                    App.appComponent.lifelongInstance().appOptionsManager.getAppOptions()?.privacyUrl.localizeUrl(),
                    title = getString(R.string.settings_privacy_policy)
                )
            )
        }
    }

    /**
     * Same lookup again, with subscriptionTermsUrl and the payment-policy title.
     */
    class PaymentPolicy : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return WebViewActivity.createIntent(
                WebViewStartSettings(
                    App.appComponent.lifelongInstance().appOptionsManager.getAppOptions()?.subscriptionTermsUrl.localizeUrl(),
                    title = getString(R.string.payment_policy)
                )
            )
        }
    }

    /**
     * Opens the menu for one photo; the Photo is passed straight to PhotoMenuFragment.
     */
    class PhotoMenu(private val photo: Photo) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            PhotoMenuFragment.newInstance(photo)
    }

    /**
     * Builds the deletion dialog for the given photo.
     */
    class DeletePhoto(private val photo: Photo) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            DeletePhotoFragment.newInstance(photo)
    }

    /**
     * Fully qualified because the nested class has the fragment's name; the return type is the
     * androidx dialog class.
     */
    class TakePhotoBSFragment : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment =
            com.zennolor.twosteps.ui.profile.own.TakePhotoBSFragment.newInstance()
    }

    /**
     * A data class, so two instances with the same channelId are equal; channelId defaults to
     * null. It implements bare Screen and builds no intent itself.
     */
    data class SystemNotificationSettings(val channelId: String? = null) : Screen

    /**
     * Expression body, so the return type comes from AdsWithLoaderActivity.createIntent.
     */
    class AdsWithLoader(private val settings: AdsWithLoaderSettings) : ActivityScreen {
        override fun createIntent(context: Context) =
            AdsWithLoaderActivity.createIntent(settings)
    }

    class ChangePassword : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ChangePasswordActivity.createIntent()
        }
    }

    class ChangeEmail : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ChangeEmailActivity.createIntent()
        }
    }

    /**
     * The only ActivityScreen here that also implements IQueue, always returning true.
     */
    class GeoSelection : ActivityScreen, IQueue {
        override fun createIntent(context: Context): Intent {
            return GeoSelectionActivity.createIntent()
        }

        override fun isNeedAddToQueue(): Boolean {
            return true
        }
    }

    /**
     * Identical intent to the Navigation screen above.
     */
    class NavigationActivity : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return BottomNavigationActivity.createIntent()
        }
    }

    /**
     * The moderation event itself is passed as the activity's settings.
     */
    class PhotoModerationResult(private val mSettings: PhotoModeratedEvent) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return ModerationResultActivity.createIntent(mSettings)
        }
    }

    /**
     * Fully qualified because this nested class shares the popup's simple name.
     */
    class FirstCoinIncomePopup : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            com.zennolor.twosteps.ui.popups.firstCoinIncome.FirstCoinIncomePopup.newInstance()
    }

    /**
     * Passes the chat item data to the long-tap chat menu.
     */
    class ChatMenu(private val chatItem: ChatMenuData) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            ChatMenuFragment.newInstance(chatItem)
    }

    class NotificationPermissionPopup : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            NotificationPermissionDialog.newInstance()

        override fun isNeedAddToQueue() = true
    }

    /**
     * The VIP popup event is forwarded as the popup's settings; queued like the other IQueue
     * screens.
     */
    class GenderPopupVip(private val settings: ShowVipPopupEvent) : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            GenderVipPopup.newInstance(settings)

        override fun isNeedAddToQueue() = true
    }

    /**
     * Bare Screen classes: each carries only its public settings, or nothing, and defines no
     * createIntent or createFragment.
     */
    class PreloadAds(val settings: PreloadAdsSettings) : Screen
    class ExternalApplovinMaxDebugInfo : Screen

    /**
     * The interstitial and rewarded screens share the ShowAdsSettings type and differ only by
     * class.
     */
    class ExternalInterstitial(val settings: ShowAdsSettings) : Screen
    class ExternalRewardedVideo(val settings: ShowAdsSettings) : Screen

    /**
     * Long-tap menu for a dialog, built from the user.
     */
    class DialogMenu(private val user: IBaseUser) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            DialogMenuFragment.newInstance(user)
    }

    /**
     * Forwards the settings to NoMoreLikesDialogFragment and returns true from isNeedAddToQueue.
     */
    class NoMoreLikesPopup(private val mSettings: NoMoreLikesSettings) : FragmentScreen, IQueue {
        override fun createFragment(factory: FragmentFactory) =
            NoMoreLikesDialogFragment.newInstance(mSettings)

        override fun isNeedAddToQueue() = true
    }

    /**
     * Passes the lock conditions to LockLikeSendPopup; not queued.
     */
    class LikeSendLimit(private val conditions: LikeSendLockCondition) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory) =
            LockLikeSendPopup.newInstance(conditions)
    }

    /**
     * String names that follow a "Screen.<Name>" pattern. No screen class in this object reads
     * them.
     */
    const val DATING_FRAGMENT = "Screen.DatingFragment"
    const val MAP_FRAGMENT = "Screen.MapFragment"
    const val PEOPLE_NEARBY_FRAGMENT = "Screen.PeopleNearbyFragment"
    const val DIALOG_FRAGMENT = "Screen.DialogFragment"
    const val PROFILE_FRAGMENT = "Screen.ProfileFragment"
    const val COMPLAIN_FRAGMENT = "Screen.Complains.Fragment"
    const val COMPLAIN_MESSAGE_FRAGMENT = "Screen.Complains.MessageFragment"
    const val COMPLAIN_BAN_FRAGMENT = "Screen.Complains.BanFragment"
    const val SYMP_FRAGMENT = "Screen.SympathiesFragment"
    const val FEEDBACK_LIST_FRAGMENT = "Screen.Feedback.ListFragment"
    const val FEEDBACK_MESSAGE_FRAGMENT = "Screen.Feedback.MessageFragment"

    /**
     * Integer purchase types placed first in PurchaseScreenSettings: 1 by PurchaseVip and 2 by
     * PurchaseCoins. Changing a value changes what those screens send to PurchaseActivity.
     */
    const val TYPE_REMOVE_GP_CREDITS = 1
    const val TYPE_GOOGLE_UMP = 2
}
