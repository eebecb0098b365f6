/*
 * Routes ad requests from screens to ad-network managers and reports each ad's outcome to the
 * backend. The managers come from the app component as Observables, so each call subscribes with
 * shortSubscription, runs its work once a manager is delivered, and adds the disposable to
 * mSubscriptions. In the shown code mAllManagers holds only the Applovin manager, and getManager
 * returns that manager for every type. Each direct show builds a one-shot outcome stream (shown or
 * closed, versus failed or screen gone), which getAdTrackRequestDataSubscription turns into an
 * ad-track API call. When a user has a nonzero loader interval, fullscreen ads that are not shown
 * immediately go through the navigator's loader screen instead.
 */
package com.zennolor.twosteps.ads

import android.app.Activity
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.applovin.ApplovinEvent
import com.zennolor.twosteps.ads.applovin.ApplovinManager
import com.zennolor.twosteps.ads.appodeal.AppodealEvent
import com.zennolor.twosteps.ads.appodeal.AppodealManager
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.AdTrackRequestData
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.config.AppCenterAnalytics
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getAdNetwork
import com.zennolor.twosteps.utils.extensions.adsType
import com.zennolor.twosteps.utils.extensions.getApplovinMaxAdInfo
import com.zennolor.twosteps.utils.extensions.isBannerFailedToLoadAd
import com.zennolor.twosteps.utils.extensions.isBannerShown
import com.zennolor.twosteps.utils.extensions.isBannerType
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.isInterstitialFailedToLoad
import com.zennolor.twosteps.utils.extensions.isInterstitialLoaded
import com.zennolor.twosteps.utils.extensions.isInterstitialType
import com.zennolor.twosteps.utils.extensions.isRewardedVideoClosed
import com.zennolor.twosteps.utils.extensions.isRewardedVideoFailedToLoad
import com.zennolor.twosteps.utils.extensions.isRewardedVideoType
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Long-lived instance: the lifecycle callbacks from ILongLifeInstance plus the activity callbacks
 * below are what keep the managers in step with the app.
 */
class AdsManager : ILongLifeInstance {

    /**
     * The string constants name ad kinds and providers and are written into ad-track requests; the
     * SHOW_AD_* integers are trigger codes, and 10 is not among them.
     */
    companion object {
        const val TAG = "AdsManager"
        const val UNDEFINED_TYPE = "undefined"
        const val BANNER_TYPE = "banner"
        const val INTERSTITIAL_TYPE = "interstitial"
        const val REWARDED_VIDEO_TYPE = "rewarded_video"
        const val NONE = "none"
        const val APPODEAL = "APPODEAL"
        const val APPLOVIN_MAX = "APPLOVIN"

        const val SHOW_AD_TRIGGER_SKIP = 1
        const val SHOW_AD_TRIGGER_LIKE_READ = 2
        const val SHOW_AD_TRIGGER_LIKE_SEND = 3
        const val SHOW_AD_TRIGGER_SWIPE = 4
        const val SHOW_AD_TRIGGER_CHAT_FROM_DATING = 5
        const val SHOW_AD_TRIGGER_MESSAGE_BY_ADS = 6
        const val SHOW_AD_TRIGGER_EDITOR = 7
        const val SHOW_AD_TRIGGER_TIMER_LOCK = 8
        const val SHOW_AD_TRIGGER_FULLSCREEN = 9
        const val SHOW_AD_TRIGGER_LIKE_CARD_TYPE_1 = 11
        const val SHOW_AD_TRIGGER_LIKE_CARD_TYPE_2 = 12
        const val SHOW_AD_CLOSE_PROFILE = 13
        const val SHOW_AD_ON_ACCOUNT_VISIBLE = 14
        const val SHOW_AD_ON_LOGOUT = 15
        const val SHOW_AD_ON_DELETE_PROFILE = 16

        /**
         * Kept at runtime; marks strings that name a provider, such as APPODEAL or APPLOVIN_MAX,
         * as passed to getManager.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
        annotation class AdsType

        /**
         * Source-only retention, so this marker is gone at runtime and only documents parameters.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class ShowAdTrigger

        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
        annotation class AdType
    }

    private var mPreloadSubscription: Disposable? = null

    // managers
    private val mAppodealManager: Observable<AppodealManager> by lazy { App.appComponent.appodealManagerObservable() }
    private val mApplovinMaxManager: Observable<ApplovinManager> by lazy { App.appComponent.applovinManagerObservable() }

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mRunningStateManager: RunningStateManager by lazy { App.appComponent.lifelongInstance().runningStateManager }
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    private val mAppCenterAnalytics: AppCenterAnalytics by lazy { App.appComponent.lifelongInstance().appCenterAnalytics }

    /**
     * Holds the disposables of most calls below and is disposed in onDestroy; RxJava disposes
     * anything added after that immediately.
     */
    private val mSubscriptions = CompositeDisposable()
    /**
     * Keyed by activity.hashCode(), so each activity has at most one live banner-tracking
     * subscription; showBanner replaces it and hideBanner removes it.
     */
    private val mBannerSubscriptions: HashMap<Int, Disposable> = HashMap()

    /**
     * The list every broadcast call (init, pause, resume, preload without a provider, and so on)
     * merges and fans out to.
     */
    private val mAllManagers: List<Observable<ApplovinManager>> = listOf(
            mApplovinMaxManager
    )

    /**
     * Fragment names whose DESTROY_VIEW ends banner tracking with a "not shown" outcome.
     */
    private val mBannerScreenNames: List<String> = listOf(
        "DialogsFragment",
        "SympathiesFragment"
    )

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    /**
     * Managers are asked to destroy first; then mPreloadSubscription and mSubscriptions are
     * disposed.
     */
    override fun onDestroy() {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.onDestroy() }, mSubscriptions)
        safeDispose(listOf(mPreloadSubscription, mSubscriptions))
    }

    /**
     * Both branches return the Applovin manager, so an APPODEAL or unknown type still reaches it.
     */
    private fun getManager(@AdsType type: String): Observable<ApplovinManager> {
        return when (type) {
            APPLOVIN_MAX -> mApplovinMaxManager
            else -> mApplovinMaxManager
        }
    }

    fun init(activity: Activity) {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.init(activity) }, mSubscriptions)
    }

    /**
     * A null adProvider preloads on every manager in mAllManagers; otherwise only the resolved one
     * is used.
     */
    fun preloadAd(activity: Activity, settings: PreloadAdsSettings) {
        // if network isn't specified then perform for all networks
        val managers = settings.adProvider?.let { listOf(getManager(it)) } ?: mAllManagers
        addDisposable(Observable.merge(managers).shortSubscription{ it?.preloadAd(settings.adType, activity) }, mSubscriptions)
    }

    /**
     * onPause, onStop and onResume just forward the activity to every manager.
     */
    fun onPause(activity: Activity) {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.onPause(activity) }, mSubscriptions)
    }

    fun onStop(activity: Activity) {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.onStop(activity) }, mSubscriptions)
    }

    fun onResume(activity: Activity) {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.onResume(activity) }, mSubscriptions)
    }

    /**
     * Same manager teardown as onDestroy, but the subscriptions here stay alive for later
     * activities.
     */
    fun onActivityDestroy() {
        addDisposable(Observable.merge(mAllManagers).shortSubscription{ it.onDestroy() }, mSubscriptions)
    }

    /**
     * Starts outcome tracking for this activity's banner, then asks the manager to show it.
     */
    fun showBanner(activity: Activity, page: IBannerAds, place: Long, @AdsType type: String) {
        addDisposable(getManager(type).shortSubscription { adManager ->

            val key = activity.hashCode()
            // tracking ends when the banner is shown, fails to load or its screen goes away
            val responseUpdateObservable = Observable.merge(
                    adManager.bannerObservable.filter { it.isBannerShown }.map { Pair(true, it) },
                    Observable.merge(
                        adManager.bannerObservable.filter { it.isBannerFailedToLoadAd },
                        mRunningStateManager.fragmentLifecycleObservable.filter { it.fragmentName in mBannerScreenNames && it.state == FragmentLifeCycleData.DESTROY_VIEW }
                    ).map { false to null }
            ).first()
            // Nothing is tracked until execute() subscribes; the returned disposable is stored per
            // activity.
            val subscription = getAdTrackRequestDataSubscription(place, responseUpdateObservable)
            // Any earlier tracking for the same activity is disposed first, so only the latest
            // banner request can produce an ad-track call.
            safeDispose(mBannerSubscriptions[key])
            mBannerSubscriptions[key] = subscription.execute()

            // Tracking is subscribed before this call, so a shown or failed event emitted while
            // showing reaches it.
            adManager.showBanner(activity, page, place)
        }, mSubscriptions)
    }

    /**
     * Tracking is dropped before hiding, so a banner hidden before it is shown sends no ad-track
     * request.
     */
    fun hideBanner(activity: Activity, place: Long, @AdsType type: String) {
        safeDispose(mBannerSubscriptions[activity.hashCode()])
        mBannerSubscriptions.remove(activity.hashCode())
        addDisposable(getManager(type).shortSubscription { adManager ->
            adManager.hideBanner(activity, place)
        }, mSubscriptions)
    }

    /**
     * With a type, the events come from that provider's manager; with null, they are merged from
     * all managers.
     */
    fun getBannerObservable(@AdsType type: String? = null): Observable<out AdsEvent> {
        return type?.let { getManager(type).flatMap { it.bannerObservable } }
                ?: Observable.merge(mAllManagers).flatMap { it.bannerObservable }
    }

    fun isInterstitialAvailable(@AdsType type: String): Observable<Boolean> {
        return getManager(type).map { it.isInterstitialAvailable() }
    }

    fun isRewardedVideoAvailable(@AdsType type: String): Observable<Boolean> {
        return getManager(type).map { it.isRewardedVideoAvailable() }
    }

    fun isInterstitialPreloaded(@AdsType type: String): Observable<Boolean> {
        return getManager(type).map { it.isInterstitialPreloaded() }
    }

    fun isRewardedVideoPreloaded(@AdsType type: String): Observable<Boolean> {
        return getManager(type).map { it.isRewardedVideoPreloaded() }
    }

    /**
     * Emits one adsType string per manager in mAllManagers.
     */
    fun getAllManagersTypes(): Observable<String> {
        return Observable.merge(mAllManagers).map { it.adsType }
    }

    fun getInterstitialObservable(@AdsType type: String? = null): Observable<out AdsEvent> {
        return type?.let { getManager(type).flatMap { it.interstitialObservable } }
            ?: Observable.merge(mAllManagers).flatMap { it.interstitialObservable }
    }

    fun getRewardedVideoObservable(@AdsType type: String? = null): Observable<out AdsEvent> {
        return type?.let { getManager(type).flatMap { it.rewardedVideoObservable } }
            ?: Observable.merge(mAllManagers).flatMap { it.rewardedVideoObservable }
    }

    /**
     * A new merged stream is built on every access; banner events are not included.
     */
    val adsEventObservable: Observable<AdsEvent> get() {
        return Observable.merge(getInterstitialObservable(), getRewardedVideoObservable())
    }

    /**
     * Shows directly when asked to show immediately or when the user's delay is 0; otherwise it
     * hands off to the navigator's loader.
     */
    fun showInterstitial(
        activity: Activity,
        @AdsType type: String,
        isImmediately: Boolean = false,
        showPreloadedOnly: Boolean = true,
        customData: CustomData
    ) {
        // Delay comes from the current user's UserOptions. A null user id, an id of 0 or less, or
        // missing options gives 0L; for example, id 0 fails takeIf, so delay is 0 and the ad shows
        // directly.
        val delay = (currentUserId?.let { userId -> db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId) }?.loaderBeforeFullscreenAdInterval ?: 0L)
        Logger.debug("AdsManager requested to show interstitial from place:${customData.place} by type:${type} isImmediately:${isImmediately} delay:$delay")
        addDisposable(getManager(type).shortSubscription({ adManager ->
            if (isImmediately || delay == 0L) {
                // The analytics request is sent only on the direct path.
                mAppCenterAnalytics.sendInterstitialRequested(type)

                // first() keeps only the earliest outcome: a close maps to (true, event), a load
                // failure to (false, null), and the tracking filter then drops the false case, so
                // a failure sends nothing.
                val adsObservable = Observable.merge(
                        adManager.interstitialObservable.filter { it.isInterstitialClosed }.map { true to it },
                        adManager.interstitialObservable.filter { it.isInterstitialFailedToLoad }.map { false to null }
                ).first()
                val subscription = getAdTrackRequestDataSubscription(customData.place, adsObservable)
                mSubscriptions.add(subscription.execute())
                // customData is passed as JSON; the tracking filter later parses the event's
                // Applovin placement back into CustomData to match the place.
                adManager.showInterstitial(activity, showPreloadedOnly, customData.toJson())

            } else {

                // If the ad is already preloaded, the navigator shows the loader right away. The
                // delay is set to the user's interval.
                if (adManager.isInterstitialPreloaded()) {
                    // Already preloaded, so the loader screen can open at once with the user's
                    // delay; no ad-track subscription is created on this path.
                    useNavigator(mSubscriptions) {
                        it.showAdsWithLoader(AdsWithLoaderSettings(type = INTERSTITIAL_TYPE, provider = type, delay = delay, place = customData.place, showPreloadedOnly = showPreloadedOnly, screen = customData.screen, trigger = customData.trigger))
                    }
                } else {
                    // Preload first, then wait for the Loaded event before opening the loader.
                    adManager.preloadAd(INTERSTITIAL_TYPE, activity)
                    val setting = AdsWithLoaderSettings(type = INTERSTITIAL_TYPE, provider = type, delay = delay, place = customData.place, showPreloadedOnly = showPreloadedOnly, screen = customData.screen, trigger = customData.trigger)
                    // combineLatest with just(setting) emits once, when the first Loaded event
                    // arrives, and combineRequestAndResponse pairs that settings object with the
                    // delivered navigator.
                    val loaderActive = Observable.just(setting)
                    val adsLoadedObservable = adManager.interstitialObservable.filter { it.isInterstitialLoaded }.first()
                    // the loader is shown once the interstitial has been loaded
                    mSubscriptions.add(Observable.combineLatest(loaderActive, adsLoadedObservable,
                        BiFunction<AdsWithLoaderSettings, AdsEvent, AdsWithLoaderSettings> { r, _ -> r })
                        .combineRequestAndResponse { mNavigator }
                        .shortSubscription(
                            { (navigator, request) ->
                                navigator.showAdsWithLoader(request)
                            },
                            { Logger.error("") }
                        ))
                }
            }
        }, { Logger.error("") }), mSubscriptions)
    }

    /**
     * Same flow as showInterstitial, without the analytics call and without waiting for a load.
     */
    fun showRewardedVideo(
        activity: Activity,
        @AdsType type: String,
        isImmediately: Boolean = false,
        showPreloadedOnly: Boolean = true,
        customData: CustomData
    ) {
        // Delay is derived exactly as in showInterstitial.
        val delay = (currentUserId?.let { userId -> db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId) }?.loaderBeforeFullscreenAdInterval ?: 0L)
        Logger.debug("AdsManager requested to show rewardedVideo from place:${customData.place} by type:${type} isImmediately:${isImmediately} delay:$delay")
        addDisposable(getManager(type).shortSubscription { adManager ->
            if (isImmediately || delay == 0L) {

                // Closed maps to (true, event) and failed-to-load to (false, null); first() ends
                // tracking at whichever comes first.
                val adsObservable = Observable.merge(
                        adManager.rewardedVideoObservable.filter { it.isRewardedVideoClosed }.map { true to it },
                        adManager.rewardedVideoObservable.filter { it.isRewardedVideoFailedToLoad }.map { false to null }
                ).first()
                val subscription = getAdTrackRequestDataSubscription(customData.place, adsObservable)
                mSubscriptions.add(subscription.execute())

                adManager.showRewardedVideo(activity, showPreloadedOnly, customData.toJson())

            } else {
                // A preloaded video goes through the loader screen with the delay, with no
                // tracking subscription.
                if (adManager.isRewardedVideoPreloaded()) {
                    useNavigator(mSubscriptions) {
                        it.showAdsWithLoader(AdsWithLoaderSettings(type = REWARDED_VIDEO_TYPE, provider = type, delay = delay, place = customData.place, showPreloadedOnly = showPreloadedOnly, screen = customData.screen, trigger = customData.trigger))
                    }
                } else {
                    // Not preloaded: shown straight through the manager, bypassing both the loader
                    // and tracking.
                    adManager.showRewardedVideo(activity, showPreloadedOnly, customData.toJson())
                }
            }
        }, mSubscriptions)
    }

    /**
     * The Disposable is returned to the caller rather than added to mSubscriptions, so the caller
     * owns it.
     */
    fun cancelInterstitialDisplay(@AdsType type: String? = null): Disposable {
        return type?.let { getManager(type).shortSubscription { adManager -> adManager.cancelInterstitialDisplay() } }
                ?: Observable.merge(mAllManagers).shortSubscription { it.cancelInterstitialDisplay() }
    }

    fun cancelRewardedVideoDisplay(@AdsType type: String? = null): Disposable {
        return type?.let { getManager(type).shortSubscription { adManager -> adManager.cancelRewardedVideoDisplay() } }
                ?: Observable.merge(mAllManagers).shortSubscription { it.cancelRewardedVideoDisplay() }
    }

    /**
     * Broadcasts the id to every manager.
     */
    fun updateUserId(uid: String) {
        addDisposable(Observable.merge(mAllManagers).shortSubscription { it.updateUserId(uid) }, mSubscriptions)
    }


    /**
     * Returns a cold stream; no request is sent until the caller subscribes via execute(). place
     * defaults to 999 when omitted.
     */
    private fun getAdTrackRequestDataSubscription(
        place: Long = 999,
        adsObservable: Observable<Pair<Boolean, AdsEvent?>>
    ): Observable<Completed> {

        // Because one side is just(place), combineLatest emits once per outcome item, and the
        // caller's first() limits that to one.
        return Observable.combineLatest(
                Observable.just(place),
                adsObservable,
                BiFunction { placeId: Long, adEvent: Pair<Boolean, AdsEvent?> ->
                    Triple(adEvent.first, adEvent.second, placeId)
                }
            )
            .filter {
                // events carrying placement data are tracked only for the requested place
                val data: CustomData? = it.second?.getApplovinMaxAdInfo()?.placement?.let { placement ->
                    gson.fromJson<CustomData>(placement, object : TypeToken<CustomData>() {}.type)
                }
                // If the event carries placement JSON, the outcome must be true and its place must
                // match: a placement with place 5 passes for requested place 5 but is dropped for
                // 7. Without placement data, only the boolean decides.
                if (data != null) {
                    it.first && it.third == data.place
                } else {
                    it.first
                }
            }
            .map {
                // The provider label depends on the event class, so a null event (a failure
                // outcome) would become NONE.
                val networkType = when (it.second) {
                    is AppodealEvent -> "appodeal"
                    is ApplovinEvent -> "applovin"
                    else -> NONE
                }
                // Banner is checked before interstitial and rewarded video, so an event matching
                // several kinds is labeled banner.
                val adsType = when {
                    it.second?.isBannerType == true -> BANNER_TYPE
                    it.second?.isInterstitialType == true -> INTERSTITIAL_TYPE
                    it.second?.isRewardedVideoType == true -> REWARDED_VIDEO_TYPE
                    else -> UNDEFINED_TYPE
                }
                // The requested place, not the parsed placement, is sent as the place id.
                AdTrackRequestData(networkType, adsType, it.third, it.second?.getAdNetwork(), it.second?.getApplovinMaxAdInfo())
            }
            .flatMap {
                // The ad-track call is made through the Api once the component delivers it.
                mApi.flatMap { api -> api.callAdTrackRequest(it) }
            }
    }

}
