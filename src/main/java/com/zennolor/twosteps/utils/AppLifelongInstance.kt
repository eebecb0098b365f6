/*
 * Creates and holds one instance of each app-wide manager, building them from the shared Context,
 * Api and ScruffyManager, and passes lifecycle calls on to them. Each manager is a lazy property,
 * so it is built on first access and the same instance is then given to every manager that depends
 * on it, such as runningStateManager, adsManager or branchTracker. Construction subscribes to the
 * running-state stream and logs each move to background or foreground. The first foreground move,
 * once the billing manager is available, starts billing, sends an open event and calls onUiStart
 * on every listed manager. onStart, onDestroy and onAppFinished pass through the same list in its
 * fixed order.
 */
package com.zennolor.twosteps.utils

import android.content.Context
import com.calredor.scruffy.ScruffyManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.fullscreen.FullscreenController
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.config.AddPhotoPopupManager
import com.zennolor.twosteps.config.GaManager
import com.zennolor.twosteps.config.AdIdManager
import com.zennolor.twosteps.config.AdsOnBottomNavigation
import com.zennolor.twosteps.config.AdsPlusRatesManager
import com.zennolor.twosteps.config.AdsStatisticsManager
import com.zennolor.twosteps.config.ApiErrorManager
import com.zennolor.twosteps.config.AppCenterAnalytics
import com.zennolor.twosteps.config.AppCenterManager
import com.zennolor.twosteps.config.AppLocaleManager
import com.zennolor.twosteps.config.AppMetricaManager
import com.zennolor.twosteps.config.AppOptionsManager
import com.zennolor.twosteps.config.AppStatisticsManager
import com.zennolor.twosteps.config.AuthManager
import com.zennolor.twosteps.config.BranchTrackerManager
import com.zennolor.twosteps.config.ConnectionStateManager
import com.zennolor.twosteps.config.DatingManager
import com.zennolor.twosteps.config.EventsListener
import com.zennolor.twosteps.config.FirebaseAnalytics
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.config.InstallReferrerManager
import com.zennolor.twosteps.config.MutualPopupEventsManager
import com.zennolor.twosteps.config.NoMoreLikesManager
import com.zennolor.twosteps.config.OptionsManager
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.config.PermissionController
import com.zennolor.twosteps.config.PhotoModerationResultsManager
import com.zennolor.twosteps.config.PopupSequenceManager
import com.zennolor.twosteps.config.RequestsListener
import com.zennolor.twosteps.config.RobokassaBillingManager
import com.zennolor.twosteps.config.ScruffyStateListener
import com.zennolor.twosteps.config.StageManager
import com.zennolor.twosteps.config.UniqueIdManager
import com.zennolor.twosteps.config.UpdateProfileByGeoManager
import com.zennolor.twosteps.config.UserStoryManager
import com.zennolor.twosteps.config.WaysToSpendCoinsManager
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.notifications.FcmTokenListener
import com.zennolor.twosteps.notifications.MessageStack
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.shortSubscription

/**
 * For components that should be live all time app launch
 */
class AppLifelongInstance(
        private val mContext: Context,
        private val mApi: Api,
        private val mScruffyManager: ScruffyManager
) : ILongLifeInstance {

    /**
     * Built first in practice, because init reads it during construction; the same instance is
     * then passed to every manager that takes a RunningStateManager.
     */
    val runningStateManager: RunningStateManager by lazy { RunningStateManager() }
    val userNotificationManager: UserNotificationManager by lazy { UserNotificationManager(mApi, mContext) }
    val messageStack: MessageStack by lazy { MessageStack() }
    val ownProfileManager: OwnProfileManager by lazy { OwnProfileManager(mApi) }
    val appOptionsManager: AppOptionsManager by lazy { AppOptionsManager(mApi) }
    val appLocaleManager: AppLocaleManager by lazy { AppLocaleManager(mApi, runningStateManager) }
    val optionsManager: OptionsManager by lazy { OptionsManager(mApi, runningStateManager) }
    val popupQueue: PopupSequenceManager by lazy { PopupSequenceManager(mApi, runningStateManager) }
    val fcmTokenListener: FcmTokenListener by lazy { FcmTokenListener(mApi, mContext) }
    val fullscreenAds: FullscreenController by lazy { FullscreenController(mApi) }
    val mutualEvents: MutualPopupEventsManager by lazy { MutualPopupEventsManager(runningStateManager) }
    val branchTracker: BranchTrackerManager by lazy { BranchTrackerManager(mContext, mApi) }
    val stageManager: StageManager by lazy { StageManager(mScruffyManager) }
    val adsPlusRatesManager: AdsPlusRatesManager by lazy { AdsPlusRatesManager(mApi, runningStateManager) }
    val googleAdId: AdIdManager by lazy { AdIdManager(mContext) }
    /**
     * Private, but shared: datingManager receives this same instance, and cleanBanWasShownFlag
     * works on it.
     */
    private val mApiErrorManager: ApiErrorManager by lazy { ApiErrorManager(mScruffyManager) }
    private val mRequestsListener: RequestsListener by lazy { RequestsListener(mApi) }
    /**
     * Reading this property also forces creation of mApiErrorManager if it does not exist yet.
     */
    val datingManager: DatingManager by lazy { DatingManager(mApi, runningStateManager, mApiErrorManager) }
    val adsManager: AdsManager by lazy { AdsManager() }
    val appCenter: AppCenterManager by lazy { AppCenterManager() }
    /**
     * Gets the same adsManager instance as mEventsListener, mAdsStatisticsManager and
     * mPhotoModerationResultsManager.
     */
    val appCenterAnalytics: AppCenterAnalytics by lazy { AppCenterAnalytics(runningStateManager, adsManager) }
    private val mScruffyStateListener: ScruffyStateListener by lazy { ScruffyStateListener(mScruffyManager) }
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics() }
    /**
     * Built from the exposed firebaseAnalytics and adsManager properties, so events and analytics
     * act on one shared instance of each.
     */
    private val mEventsListener: EventsListener by lazy { EventsListener(firebaseAnalytics, adsManager, mScruffyManager) }
    private val mInstallReferrerManager: InstallReferrerManager by lazy { InstallReferrerManager(mContext, mApi) }
    private val mAdsOnBottomNavigation: AdsOnBottomNavigation by lazy { AdsOnBottomNavigation(runningStateManager) }
    val authManager: AuthManager by lazy { AuthManager(mApi) }
    private val mWaysToSpendCoinsManager: WaysToSpendCoinsManager by lazy { WaysToSpendCoinsManager(mApi) }
    private val mUserStoryManager: UserStoryManager by lazy { UserStoryManager(runningStateManager) }
    private val mAppStatisticsManager: AppStatisticsManager by lazy { AppStatisticsManager(runningStateManager) }
    private val mAdsStatisticsManager: AdsStatisticsManager by lazy { AdsStatisticsManager(adsManager) }
    val uniqueIdManager: UniqueIdManager by lazy { UniqueIdManager(mContext) }
    val fontManager: FontManager by lazy { FontManager(mContext) }
    private val mPhotoModerationResultsManager: PhotoModerationResultsManager by lazy { PhotoModerationResultsManager(mApi, runningStateManager, adsManager) }
    val connectionStateManager: ConnectionStateManager by lazy { ConnectionStateManager(runningStateManager, mApi, mScruffyManager, mContext) }
    val permissionController: PermissionController by lazy { PermissionController() }
    val updateProfileByGeoManager: UpdateProfileByGeoManager by lazy { UpdateProfileByGeoManager(mApi) }
    val noMoreLikesManager: NoMoreLikesManager by lazy { NoMoreLikesManager(runningStateManager) }
    val appMetricaManager: AppMetricaManager by lazy { AppMetricaManager(mContext) }
    /**
     * Depends on branchTracker, so creating this also creates the branch tracker if it does not
     * exist yet.
     */
    val robokassaBillingManager: RobokassaBillingManager by lazy { RobokassaBillingManager(mApi, branchTracker) }
    /**
     * Reuses ownProfileManager. It is not in allInitializationList, like runningStateManager,
     * messageStack and gaManager, so this class sends it no lifecycle calls.
     */
    val addPhotoPopupManager: AddPhotoPopupManager by lazy { AddPhotoPopupManager(ownProfileManager) }
    val gaManager: GaManager by lazy { GaManager(mContext) }

    /**
     * On the JVM the property already produces a getter named getUserNotificationManager, and a
     * function of the same name would clash with it. The JvmName renames the function's JVM
     * method, while Kotlin callers still call getUserNotificationManager() and get the same lazy
     * instance.
     */
    @JvmName("userNotificationManagerFn") fun getUserNotificationManager() = userNotificationManager
    @JvmName("ownProfileManagerFn") fun getOwnProfileManager() = ownProfileManager
    @JvmName("appOptionsManagerFn") fun getAppOptionsManager() = appOptionsManager
    @JvmName("popupQueueFn") fun getPopupQueue() = popupQueue
    @JvmName("branchTrackerFn") fun getBranchTracker() = branchTracker
    @JvmName("stageManagerFn") fun getStageManager() = stageManager
    @JvmName("adsManagerFn") fun getAdsManager() = adsManager
    @JvmName("fontManagerFn") fun getFontManager() = fontManager
    @JvmName("addPhotoPopupManagerFn") fun getAddPhotoPopupManager() = addPhotoPopupManager

    /**
     * On first access arrayOf reads every property below, so every listed manager is created at
     * that moment. The array order is the order in which each manager receives onStart, onUiStart,
     * onDestroy and onAppFinished.
     */
    private val allInitializationList: Array<ILongLifeInstance> by lazy {
        arrayOf(ownProfileManager,
                appOptionsManager,
                optionsManager,
                userNotificationManager,
                mRequestsListener,
                datingManager,
                popupQueue,
                fullscreenAds,
                mutualEvents,
                mApiErrorManager,
                appLocaleManager,
                stageManager,
                googleAdId,
                branchTracker,
                adsPlusRatesManager,
                adsManager,
                appCenter,
                uniqueIdManager,
                appCenterAnalytics,
                mScruffyStateListener,
                firebaseAnalytics,
                mEventsListener,
                mInstallReferrerManager,
                mAdsOnBottomNavigation,
                mWaysToSpendCoinsManager,
                authManager,
                mUserStoryManager,
                mAppStatisticsManager,
                mAdsStatisticsManager,
                fcmTokenListener,
                fontManager,
                mPhotoModerationResultsManager,
                connectionStateManager,
                permissionController,
                updateProfileByGeoManager,
                noMoreLikesManager,
                appMetricaManager,
                robokassaBillingManager)
    }

    /**
     * Runs inside the constructor, so these subscriptions exist before any lifecycle method is
     * called on this object.
     */
    init {
        // Only logs. The subscription is kept neither here nor in any field.
        runningStateManager.runningStateObservable.backgroundObservable()
                .shortSubscription {
                    Logger.debug("App goes to background")
                }
        runningStateManager.runningStateObservable.foregroundObservable()
                .shortSubscription { Logger.debug("App goes to foreground") }

        // first() lets only the first foreground move through, and flatMap then waits for the
        // billing manager from the app component. Later foreground moves therefore never repeat
        // this setup.
        runningStateManager.runningStateObservable.foregroundObservable()
                .first()
                .flatMap { App.appComponent.billingManagerObservable() }
                .shortSubscription {
                    // Billing is initialized before the branch open event and before any manager's
                    // onUiStart.
                    it.initialize()
                    branchTracker.customOpenEvent()
                    // If onStart has not yet built the list, this first access builds every listed
                    // manager here.
                    allInitializationList.forEach { it.onUiStart() }
                }
    }

    /**
     * Only calls the interface default. The listed managers get their onUiStart from the
     * first-foreground subscription in init, not from this method.
     */
    override fun onUiStart() {
        super.onUiStart()
    }

    /**
     * Resets the flag on the shared ApiErrorManager, creating that manager first if nothing has
     * read it yet.
     */
    fun cleanBanWasShownFlag() {
        mApiErrorManager.cleanBanWasShowFlag()
    }

    /**
     * The first call builds allInitializationList, and so every listed manager, if the foreground
     * subscription has not done so already.
     */
    override fun onStart() {
        Logger.debug("initialize AppLifelongInstance")
        allInitializationList.forEach { it.onStart() }
    }

    /**
     * The interface default runs first, then each listed manager is destroyed in array order.
     */
    override fun onDestroy() {
        super.onDestroy()
        allInitializationList.forEach { it.onDestroy() }
    }

    /**
     * Like onDestroy, this runs the interface default first and then each listed manager in array
     * order.
     */
    override fun onAppFinished() {
        super.onAppFinished()
        allInitializationList.forEach { it.onAppFinished() }
    }

    companion object {

        /**
         * Indicating state of application
         */
        const val IN_FOREGROUND = 1
        /**
         * With IN_FOREGROUND, these are the two values that the RunningState annotation documents.
         * The annotation has SOURCE retention, so it is not present at runtime and checks nothing.
         */
        const val IN_BACKGROUND = 2

        /*
    This annotation indicates what prop can contain only [IN_FOREGROUND, IN_BACKGROUND] values.
    It make easier to use this prop
     */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class RunningState
    }
}
