/*
 * Connects the AppLovin MAX mediation SDK to the app's IAds interface, adding Amazon bids to
 * banner loads and to the first interstitial load, and republishes the SDK listener callbacks as
 * ApplovinEvent values on one shared observable. Every show, preload and user-id call checks the
 * init state first. Before init finishes, the call parks itself in a one-slot pending lambda and
 * may start init, and the init-success event replays those lambdas in a fixed order. After init
 * there is one interstitial, one rewarded and one banner instance; fullscreen ads reload after
 * they close or fail, and failed loads retry with a capped exponential delay.
 */
package com.zennolor.twosteps.ads.applovin

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.annotation.IntDef
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.IAds
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.getApplovinMaxSettings
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.isInterstitialLoaded
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.math.pow

/**
 * Also acts as the listener passed to AppLovinSdk.initialize, so onSdkInitialized below is where
 * init success enters the event stream.
 */
class ApplovinManager : IAds, AppLovinSdk.SdkInitializationListener {

    /**
     * Assigned by the create lambda of applovinObservable once the shared stream has a subscriber;
     * while it is null, every mEmitter?.onNext in this class is skipped.
     */
    private var mEmitter: Emitter<ApplovinEvent>? = null
    /**
     * The banner most recently built by showBanner; hideBanner destroys it but leaves the
     * reference in place until the next showBanner replaces it.
     */
    private var mBannerAdView: MaxAdView? = null
    private var mInterstitialAdView: MaxInterstitialAd? = null
    private var mRewardedVideoView: MaxRewardedAd? = null
    /**
     * Consecutive load failures per fullscreen type; the load-failed listeners use them for the
     * retry delay, and a successful load resets them to 0.
     */
    private var mInterstitialRetryAttempt = 0
    private var mRewardedVideoRetryAttempt = 0

    /**
     * This slot and the four below are one-slot queues for calls made before init success: a later
     * call of the same kind overwrites the earlier one, so only the latest arguments are replayed.
     */
    private var mPreloadAds: (() -> Unit)? = null

    private var mShowFullscreen: (() -> Unit)? = null
    private var mShowRewardedVideo: (() -> Unit)? = null
    private var mShowBanner: (() -> Unit)? = null
    private var mAddUser: (() -> Unit)? = null

    /**
     * Holds NOT_INITED, INIT_IN_PROGRESS or INITED_SUCCESS and is written only in the init block,
     * in reaction to the -1 and -2 events, never directly by init().
     */
    private val mIsInitSuccess = AtomicInteger(NOT_INITED)

    /**
     * share() gives all subscribers a single upstream: the create lambda stores its emitter, and
     * the per-format observables below are only filters over this stream.
     */
    val applovinObservable: Observable<ApplovinEvent> = Observable.create<ApplovinEvent> { mEmitter = it }.share()

    // The Amazon bid is requested only for the first interstitial load
    private var isInterstitialFirstLoad = true

    /**
     * Read at the start of every public action to decide whether to queue the call, start init, or
     * act now.
     */
    @ApplovinInitState
    fun getInitStatus() = mIsInitSuccess.get()

    private val mAllSubscription = CompositeDisposable()

    /**
     * The last uid passed to updateUserId; init() sets it on the SDK before initialize, which
     * covers ids given while NOT_INITED.
     */
    private var mUserId: String? = null

    /**
     * Pending show-once-loaded subscriptions. Each new asynchronous show disposes the previous
     * one, so at most one waiting display exists per type, and the cancel methods dispose them.
     */
    private var mAsynchronousDisplayInterstitalDisposable: Disposable? = null
    private var mAsynchronousDisplayRewardedVideoDisposable: Disposable? = null

    init {
        // -2: sdk init successful, -1: sdk init started
        mAllSubscription.add(applovinObservable
            .filter { it.event == -2 || it.event == -1 }
            .shortSubscription {
                // -1 moves the state to INIT_IN_PROGRESS, so later calls queue instead of calling
                // init() again; -2 marks success and drains the queues.
                when (it.event) {
                    -2 -> {
                        // The state is set before the replay, so each replayed call sees
                        // INITED_SUCCESS and takes its normal path instead of queueing itself
                        // again. The order is interstitial show, rewarded show, preload, banner,
                        // then uid.
                        mIsInitSuccess.set(INITED_SUCCESS)
                        mShowFullscreen?.let {
                            Logger.debug("$TAG Try to start the pending interstitial show action")
                            it.invoke()
                            mShowFullscreen = null
                        }
                        mShowRewardedVideo?.let {
                            Logger.debug("$TAG Try to start the pending rewarded video show action")
                            it.invoke()
                            mShowRewardedVideo = null
                        }
                        mPreloadAds?.let {
                            Logger.debug("$TAG Try to start the pending preload action")
                            it.invoke()
                            mPreloadAds = null
                        }
                        mShowBanner?.let {
                            Logger.debug("$TAG Try to start the pending banner show action")
                            it.invoke()
                            mShowBanner = null
                        }
                        mAddUser?.let {
                            Logger.debug("$TAG Try to start the pending uid add action")
                            it.invoke()
                            mAddUser = null
                        }
                    }

                    -1 -> {
                        mIsInitSuccess.set(INIT_IN_PROGRESS)
                    }
                }
            })
    }

    /**
     * Amazon registration runs on every call. The AppLovin part runs only from NOT_INITED, so
     * calls made during or after initialization do not initialize again.
     */
    override fun init(activity: Activity) {
        initAmazon(activity = activity)

        val status = getInitStatus()
        if (status == NOT_INITED) {
            val sdk = AppLovinSdk.getInstance(activity)
            val configuration = AppLovinSdkInitializationConfiguration
                .builder(getString(R.string.applovin_max_sdk_key), activity)
                .setMediationProvider(ApplovinManager.SDK_CODE)
                .build()
            // Applies a uid that updateUserId stored before the SDK existed.
            mUserId?.let {
                sdk.settings.setUserIdentifier(it)
            }
            sdk.initialize(configuration, this)

            // Emitted after initialize is called; the init block's -1 branch reacts to this start
            // event by moving the state to INIT_IN_PROGRESS.
            mEmitter?.onNext(ApplovinEvent.onSdkStartInit())

            // -2: sdk init successful
            mAllSubscription.add(applovinObservable
                .filter { it.event == -2 }
                .shortSubscription {

                    // On success this creates the fullscreen instances and starts their first
                    // load. The null checks keep it from replacing an instance that a replayed
                    // show or preload already created.
                    if (mInterstitialAdView == null) {
                        mInterstitialAdView = MaxInterstitialAd(
                            getApplovinMaxSettings().interstitialAdUnitId,
                            activity
                        ).also { interstitial ->
                            interstitial.setListener(mInterstitialListener)
                        }

                        try2PreloadInterstitial()
                    }

                    if (mRewardedVideoView == null) {
                        mRewardedVideoView = MaxRewardedAd.getInstance(
                            getApplovinMaxSettings().rewardedVideoAdUnitId,
                            activity
                        ).also { rewardedAd ->
                            rewardedAd.setListener(mRewardedViseoListener)
                        }

                        try2PreloadRewardedVideo()
                    }
                }
            )
        }
    }

    /**
     * Registers the Amazon app id and allows MRAID 1.0 to 3.0 creatives under the custom policy
     * before any Amazon bid request in this class.
     */
    private fun initAmazon(activity: Activity) {
        AdRegistration.getInstance(
            getString(R.string.amazon_app_id),
            activity
        )
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    }

    /**
     * Before init success the call is parked in mShowBanner: NOT_INITED also starts init, and
     * INIT_IN_PROGRESS only waits. After that, any current banner is replaced by a new view in the
     * page's container; place is only forwarded.
     */
    override fun showBanner(activity: Activity, page: IBannerAds, place: Long) {
        if (getInitStatus() == NOT_INITED) {
            Logger.debug("${TAG} show banner after initialization")
            mShowBanner = {
                showBanner(activity, page, place)
            }
            init(activity)
            return
        } else if (getInitStatus() == INIT_IN_PROGRESS) {
            Logger.debug("${TAG} show banner after success initialization")
            mShowBanner = {
                showBanner(activity, page, place)
            }
            return
        }

        val adUnitId = getApplovinMaxSettings().bannerAdUnitId
        Logger.debug("$TAG show banner with adUnitId = $adUnitId")

        // Cleared before the container check, so a replayed call leaves the queue even when the
        // page has no container and no banner appears.
        mShowBanner = null

        page.getContainerForAd()?.let { container ->
            hideBanner(activity, place)
            // The old banner is torn down first so only one view refreshes. The new view is stored
            // and gets its listener before any load starts.
            MaxAdView(adUnitId, activity)
                .also { adView ->
                    mBannerAdView = adView
                    adView.setListener(mBannerListener)

                    val height =
                        getDimen(R.dimen.applovin_max_banner_height).toInt()
                    adView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, height)
                    adView.setBackgroundColor(getColor(R.color.applovin_max_banner_background))

                    // The Amazon request uses the MAX banner format size, so the bid has the same
                    // dimensions as the view.
                    val amazonSize = MaxAdFormat.BANNER.size
                    val adLoader = DTBAdRequest(
                        DTBAdNetworkInfo(
                            DTBAdNetwork.MAX
                        )
                    )
                    adLoader.setSizes(
                        DTBAdSize(
                            amazonSize.width,
                            amazonSize.height,
                            getString(R.string.amazon_banner_ad_slot_id),
                        )
                    )

                    // Both outcomes go on to the MAX load, after the Amazon response or error is
                    // attached as a local extra parameter. If loadAd throws, the view is destroyed
                    // and showBanner runs again from the top with a fresh view and a fresh Amazon
                    // request.
                    adLoader.loadAd(object : DTBAdCallback {
                        override fun onFailure(adError: AdError) {
                            adView.setLocalExtraParameter("amazon_ad_error", adError)
                            try {
                                preloadAd(adView)
                            } catch (th: Throwable) {
                                adView.destroy()
                                showBanner(activity, page, place)
                            }
                        }

                        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                            adView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                            try {
                                preloadAd(adView)
                            } catch (th: Throwable) {
                                adView.destroy()
                                showBanner(activity, page, place)
                            }
                        }
                    })

                    // The view is shown, set to auto-refresh and added to the container at once,
                    // before the Amazon callback starts the first load.
                    adView.visibility = View.VISIBLE
                    adView.startAutoRefresh()
                    container.addView(adView)
                }
        }
    }

    /**
     * Stops and destroys the current banner; activity and place are not used.
     */
    override fun hideBanner(activity: Activity, place: Long) {
        mBannerAdView?.let { adView ->
            adView.visibility = View.GONE
            adView.stopAutoRefresh()
            adView.destroy()
        }
    }

    /**
     * With showPreloadedOnly true, a call that finds nothing ready only starts a load. Otherwise
     * it also waits for the load and then shows the ad. customData goes to showAd on both paths.
     */
    override fun showInterstitial(
        activity: Activity,
        showPreloadedOnly: Boolean,
        customData: String
    ) {
        if (getInitStatus() == NOT_INITED) {
            Logger.debug("${TAG} show interstitial after initialization")
            mShowFullscreen = {
                showInterstitial(activity, showPreloadedOnly, customData)
            }
            init(activity)
            return
        } else if (getInitStatus() == INIT_IN_PROGRESS) {
            Logger.debug("${TAG} show interstitial after success initialization")
            mShowFullscreen = {
                showInterstitial(activity, showPreloadedOnly, customData)
            }
            return
        }

        val adUnitId = getApplovinMaxSettings().interstitialAdUnitId
        Logger.debug("$TAG show interstitial with adUnitId = $adUnitId")

        mShowFullscreen = null

        // Fast path: a loaded instance is shown at once, and the next load is left to onAdHidden
        // or onAdDisplayFailed.
        if (mInterstitialAdView?.isReady == true) {
            Logger.debug("$TAG show interstitial with adUnitId = $adUnitId cause it was preloaded")
            mInterstitialAdView?.showAd(customData)
        } else {
            Logger.debug("$TAG show interstitial with adUnitId = $adUnitId. Interstitial not preloaded, so start it")
            // A not-ready instance is destroyed and replaced, which drops any load still running
            // on it; the listener is attached again to the new one.
            mInterstitialAdView?.destroy()
            mInterstitialAdView = MaxInterstitialAd(adUnitId, activity)
                .also { interstitial ->
                    interstitial.setListener(mInterstitialListener)
                }

            // The flag is cleared before the request, so no later call asks Amazon again even if
            // this bid never returns; later loads go straight to MAX.
            if (isInterstitialFirstLoad) {
                isInterstitialFirstLoad = false

                val adLoader = DTBAdRequest(
                    DTBAdNetworkInfo(
                        DTBAdNetwork.MAX
                    )
                )
                adLoader.setSizes(DTBAdSize.DTBInterstitialAdSize(getString(R.string.amazon_interstitial_ad_slot_id)))

                // Each callback attaches the Amazon result to whichever mInterstitialAdView is
                // current when it fires and then loads that instance.
                adLoader.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        mInterstitialAdView?.setLocalExtraParameter("amazon_ad_error", adError)
                        try2PreloadInterstitial()
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        mInterstitialAdView?.setLocalExtraParameter(
                            "amazon_ad_response", dtbAdResponse
                        )
                        try2PreloadInterstitial()
                    }
                })
            } else {
                try2PreloadInterstitial()
            }

            // The previous waiting display is disposed first, so two quick calls show the ad once,
            // with the customData of the later call.
            if (!showPreloadedOnly) {
                safeDispose(mAsynchronousDisplayInterstitalDisposable)
                // Shows whatever instance is current when the first interstitial-stream event
                // passing the loaded filter arrives.
                mAsynchronousDisplayInterstitalDisposable =
                    interstitialObservable
                        .filter {
                            it.isInterstitialLoaded
                        }
                        .first()
                        .shortSubscription {
                            mInterstitialAdView?.showAd(customData)
                        }
            }
        }
    }

    /**
     * Same flow as showInterstitial, except that no Amazon bid is requested and the old instance
     * is not destroyed before getInstance replaces the reference.
     */
    override fun showRewardedVideo(
        activity: Activity,
        showPreloadedOnly: Boolean,
        customData: String
    ) {
        if (getInitStatus() == NOT_INITED) {
            Logger.debug("${TAG} show rewarded video after initialization")
            mShowRewardedVideo = {
                showRewardedVideo(activity, showPreloadedOnly, customData)
            }
            init(activity)
            return
        } else if (getInitStatus() == INIT_IN_PROGRESS) {
            Logger.debug("${TAG} show rewarded video after success initialization")
            mShowRewardedVideo = {
                showRewardedVideo(activity, showPreloadedOnly, customData)
            }
            return
        }

        val adUnitId = getApplovinMaxSettings().rewardedVideoAdUnitId
        Logger.debug("$TAG show rewarded video with adUnitId = $adUnitId")

        mShowRewardedVideo = null

        if (mRewardedVideoView?.isReady == true) {
            Logger.debug("$TAG show rewarded video with adUnitId = $adUnitId cause it was preloaded")
            mRewardedVideoView?.showAd(customData)
        } else {
            Logger.debug("$TAG show rewarded video with adUnitId = $adUnitId. Rewarded video not preloaded, so start it")
            mRewardedVideoView = MaxRewardedAd.getInstance(adUnitId, activity)
                .also { rewardedAd ->
                    rewardedAd.setListener(mRewardedViseoListener)
                }
            try2PreloadRewardedVideo()

            if (!showPreloadedOnly) {
                safeDispose(mAsynchronousDisplayRewardedVideoDisposable)
                // 21: rewarded video loaded
                mAsynchronousDisplayRewardedVideoDisposable =
                    rewardedVideoObservable
                        .filter { it.event == 21 }
                        .first()
                        .shortSubscription {
                            // The first event 21 from the rewarded stream shows the current
                            // instance, and first() ends the wait after that.
                            mRewardedVideoView?.showAd(customData)
                        }
            }
        }
    }

    /**
     * Only logs; state is not used, and the listeners reload the fullscreen instances regardless.
     */
    override fun setAutoCache(@AdsManager.Companion.AdType adsType: String, state: Boolean) {
        Logger.debug("$TAG setAutoCache $adsType $state")
    }

    /**
     * Matches adsType against the strings interstitial and rewarded_video. A ready instance is
     * left alone, an existing one is reloaded, and a missing one is created before loading.
     */
    override fun preloadAd(@AdsManager.Companion.AdType adsType: String, activity: Activity) {
        if (getInitStatus() == NOT_INITED) {
            Logger.debug("$TAG preload $adsType after initialization")
            mPreloadAds = {
                preloadAd(adsType, activity)
            }
            init(activity)
            return
        } else if (getInitStatus() == INIT_IN_PROGRESS) {
            Logger.debug("$TAG preload $adsType after success initialization")
            mPreloadAds = {
                preloadAd(adsType, activity)
            }
            return
        }

        mPreloadAds = null
        when (adsType) {
            "interstitial" -> {
                if (mInterstitialAdView?.isReady == true) {
                    Logger.debug("$TAG preload interstitial not required, ads are already cached")
                    return
                } else if (mInterstitialAdView != null) {
                    try2PreloadInterstitial()
                } else {
                    val adUnitId = getApplovinMaxSettings().interstitialAdUnitId
                    Logger.debug("$TAG preload interstitial with adUnitId = $adUnitId")

                    mInterstitialAdView = MaxInterstitialAd(adUnitId, activity)
                        .also { interstitialAdView ->
                            interstitialAdView.setListener(mInterstitialListener)
                        }
                    try2PreloadInterstitial()
                }
            }
            "rewarded_video" -> {
                if (mRewardedVideoView?.isReady == true) {
                    Logger.debug("$TAG preload rewarded video not required, ads are already cached")
                    return
                } else if (mRewardedVideoView != null) {
                    try2PreloadRewardedVideo()
                } else {
                    val adUnitId = getApplovinMaxSettings().rewardedVideoAdUnitId
                    Logger.debug("$TAG preload rewarded video with adUnitId = $adUnitId")

                    mRewardedVideoView = MaxRewardedAd.getInstance(adUnitId, activity)
                        .also { rewardedAd ->
                            rewardedAd.setListener(mRewardedViseoListener)
                        }
                    try2PreloadRewardedVideo()
                }
            }
            else -> {
                // Any other type loads nothing and is only logged as an error.
                Logger.error("$TAG type $adsType is unsupported")
            }
        }
    }

    // region observables
    override fun isInterstitialAvailable(): Boolean {
        // Returns true unconditionally; whether an ad is actually loaded comes from
        // isInterstitialPreloaded.
        return true
    }

    // type COMMON_TYPE: all types, INTERSTITIAL_TYPE: interstitial
    override val interstitialObservable: Observable<out AdsEvent> get() {
        // Each access builds a new filtered view of the shared stream. COMMON_TYPE events reach
        // all three per-format streams.
        return applovinObservable.filter {
            it.type == ApplovinEvent.COMMON_TYPE || it.type == ApplovinEvent.INTERSTITIAL_TYPE
        }
    }

    override fun isRewardedVideoAvailable(): Boolean {
        return true
    }

    // type COMMON_TYPE: all types, REWARDED_VIDEO_TYPE: rewarded video
    override val rewardedVideoObservable: Observable<out AdsEvent> get() {
        return applovinObservable.filter {
            it.type == ApplovinEvent.COMMON_TYPE || it.type == ApplovinEvent.REWARDED_VIDEO_TYPE
        }
    }

    // type COMMON_TYPE: all types, BANNER_VIEW_TYPE: banner
    override val bannerObservable: Observable<out AdsEvent> get() {
        return applovinObservable.filter {
            it.type == ApplovinEvent.COMMON_TYPE || it.type == ApplovinEvent.BANNER_VIEW_TYPE
        }
    }
    // endregion

    override fun onPause(activity: Activity) {
        // The lifecycle hooks only log; no SDK instance is paused, resumed or released here.
        Logger.debug("$TAG called onPause")
    }

    override fun onStop(activity: Activity) {
        Logger.debug("$TAG called onStop")
    }

    override fun onResume(activity: Activity) {
        Logger.debug("$TAG called onResume")
    }

    override fun onDestroy() {
        Logger.debug("$TAG called onDestroyView")
    }

    /**
     * SDK callback from initialize. The emitted init-success event drives both the init block
     * subscriber and the one added in init().
     */
    override fun onSdkInitialized(config: AppLovinSdkConfiguration?) {
        Logger.debug("$TAG onInitializationFinished")

        mEmitter?.onNext(ApplovinEvent.onSdkInitSuccessful())
    }

    /**
     * The uid is always stored first, so a later init() applies it. While NOT_INITED nothing else
     * happens and init is not started. While in progress, the call is queued in mAddUser and
     * replayed after success; after success it is set on the SDK at once.
     */
    override fun updateUserId(uid: String) {
        mUserId = uid

        when (getInitStatus()) {
            ApplovinManager.NOT_INITED -> {
                Logger.debug("$TAG Applovin not inited. Uid will be added on initialization")
            }
            ApplovinManager.INIT_IN_PROGRESS -> {
                Logger.debug("$TAG Applovin initialization in progress. Uid will be added after success initialization")
                mAddUser = {
                    updateUserId(uid)
                }
            }

            ApplovinManager.INITED_SUCCESS -> {
                Logger.debug("$TAG Applovin inited success. Start to add uid immediately")
                // Uses the application context because this call has no activity.
                val settings = AppLovinSdk.getInstance(App.context).settings
                settings.setUserIdentifier(uid)
            }
        }
    }

    /**
     * Both helpers load only when an instance exists and is not already ready; otherwise they do
     * nothing and return null.
     */
    private fun try2PreloadRewardedVideo() = mRewardedVideoView?.takeIf { !it.isReady }
        ?.let { adView ->
            Logger.debug("$TAG start preload rewarded video ads")
            preloadAd(adView)
        }

    private fun try2PreloadInterstitial() = mInterstitialAdView?.takeIf { !it.isReady }
        ?.let { adView ->
            Logger.debug("$TAG start preload interstitial ads")
            preloadAd(adView)
        }

    /**
     * Each overload emits a preload-started event before asking the SDK to load, so observers see
     * the start before any loaded or failed callback.
     */
    private fun preloadAd(adView: MaxAdView) {
        mEmitter?.onNext(ApplovinEvent.onBannerAdPreloadStarted())
        adView.loadAd()
    }

    private fun preloadAd(rewardedAd: MaxRewardedAd) {
        mEmitter?.onNext(ApplovinEvent.onRewardedVideoAdPreloadStarted())
        rewardedAd.loadAd()
    }

    private fun preloadAd(interstitialAd: MaxInterstitialAd) {
        mEmitter?.onNext(ApplovinEvent.onInterstitialAdPreloadStarted())
        interstitialAd.loadAd()
    }

    /**
     * Hands the composite holding the init-block and init() subscriptions to safeDispose. The
     * pending display subscriptions are not part of it.
     */
    fun release() {
        safeDispose(mAllSubscription)
    }

    /**
     * Banner callbacks are only forwarded as events; the listener starts no reload, and refreshing
     * is left to the view's auto-refresh.
     */
    private val mBannerListener = object : MaxAdViewAdListener {
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Logger.debug("${TAG} banner onAdHidden")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdLoadFailed(
                    adUnitId,
                    error.code
                )
            )
        }

        override fun onAdLoaded(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdLoaded ${print(ad)}")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdLoaded(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdHidden(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdHidden")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdHidden(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdExpanded(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdExpanded")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdExpanded(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdDisplayed")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdDisplayed(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Logger.debug("${TAG} banner onAdDisplayFailed")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdDisplayFailed(
                    ApplovinEvent.getAdDisplayFailed(
                        ad, error.code
                    )
                )
            )
        }

        override fun onAdCollapsed(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdCollapsed")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdCollapsed(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdClicked(ad: MaxAd) {
            Logger.debug("${TAG} banner onAdClicked")
            mEmitter?.onNext(
                ApplovinEvent.onBannerAdClicked(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
        }
    }

    /**
     * Forwards each callback and keeps an interstitial loaded: it starts the next load after a
     * hide or a display failure, and schedules a retry after a load failure.
     */
    private val mInterstitialListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Logger.debug("${TAG} interstitial onAdLoaded ${print(ad)}")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdLoaded(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
            // A successful load resets the backoff, so the next failure waits 2 seconds again.
            mInterstitialRetryAttempt = 0
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Logger.debug("${TAG} interstitial onAdLoadFailed")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdLoadFailed(
                    adUnitId,
                    error.code
                )
            )

            // The delay is 2^min(6, attempt) seconds: 2 s after the first failure, then 4 s, 8 s,
            // and 64 s from the sixth failure on. Handler() posts to the calling thread's looper,
            // and the retry loads whichever instance is current then, skipping it if it became
            // ready.
            mInterstitialRetryAttempt++
            val retryDelay = 2.0.pow(min(6, mInterstitialRetryAttempt).toDouble())
            Handler().postDelayed({
                try2PreloadInterstitial()
            }, TimeUnit.SECONDS.toMillis(retryDelay.toLong()))
        }

        override fun onAdClicked(ad: MaxAd) {
            Logger.debug("${TAG} interstitial onAdClicked")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdClicked(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Logger.debug("${TAG} interstitial onAdDisplayed")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdDisplayed(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
        }

        override fun onAdHidden(ad: MaxAd) {
            Logger.debug("${TAG} interstitial onAdHidden")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdHidden(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
            // Reloads right after the ad closes, so the next showInterstitial can take the fast
            // path.
            try2PreloadInterstitial()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Logger.debug("${TAG} interstitial onAdDisplayFailed")
            mEmitter?.onNext(
                ApplovinEvent.onInterstitialAdDisplayFailed(
                    ApplovinEvent.getAdDisplayFailed(
                        ad, error.code
                    )
                )
            )
            try2PreloadInterstitial()
        }

    }

    /**
     * Mirrors the interstitial listener with its own retry counter, plus the reward callback.
     */
    private val mRewardedViseoListener = object : MaxRewardedAdListener {
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Logger.debug("${TAG} rewarded video onAdDisplayFailed")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdDisplayFailed(
                    ApplovinEvent.getAdDisplayFailed(
                        ad, error.code
                    )
                )
            )
            try2PreloadRewardedVideo()
        }

        // Only reported as an event; granting the reward is left to whoever observes the stream.
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Logger.debug("${TAG} rewarded video onUserRewarded")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoUserRewarded(
                    ApplovinEvent.getUserRewarded(
                        ad, reward
                    )
                )
            )
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Logger.debug("${TAG} rewarded video onAdLoadFailed")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdLoadFailed(
                    adUnitId,
                    error.code
                )
            )

            // Same backoff as for interstitials: for example, the third failure in a row waits 2^3
            // = 8 s.
            mRewardedVideoRetryAttempt++
            val retryDelay = 2.0.pow(min(6, mRewardedVideoRetryAttempt).toDouble())
            Handler().postDelayed({
                try2PreloadRewardedVideo()
            }, TimeUnit.SECONDS.toMillis(retryDelay.toLong()))
        }

        override fun onAdClicked(ad: MaxAd) {
            Logger.debug("${TAG} rewarded video onAdClicked")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdClicked(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Logger.debug("${TAG} rewarded video onAdDisplayed")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdDisplayed(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
        }

        override fun onAdLoaded(ad: MaxAd) {
            Logger.debug("${TAG} rewarded video onAdLoaded ${print(ad)}")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdLoaded(
                    ApplovinEvent.getMaxAdBundle(
                        ad
                    )
                )
            )
            mRewardedVideoRetryAttempt = 0
        }

        override fun onAdHidden(ad: MaxAd) {
            Logger.debug("${TAG} rewarded video onAdHidden")
            mEmitter?.onNext(
                ApplovinEvent.onRewardedVideoAdHidden(
                    ApplovinEvent.getMaxAdBundle(ad)
                )
            )
            try2PreloadRewardedVideo()
        }

    }

    /**
     * Builds a multi-line debug report of the ad's waterfall for the onAdLoaded logs. It has a
     * header with the name and test name, the total latency, and then, for each network response,
     * its network, load state, latency, credentials and an error line when one exists.
     */
    fun print(ad: MaxAd?): String {
        return ad?.let {
            val waterfallName = it.waterfall.name
            val waterfallTestName = it.waterfall.testName
            val waterfallLatencyMillis = it.waterfall.latencyMillis

            val networkResponses = it.waterfall.networkResponses
            val prettyPrintedResponses = networkResponses.joinToString("\n") { response ->
                val networkName = response.getMediatedNetwork()
                val adLoadState = response.adLoadState
                val latencyMillis = response.getLatencyMillis()
                val credentials = response.credentials

                // The error line is added only when the response has an error, so other responses
                // stay at four lines.
                val prettyError = if (response.error == null) {
                    ""
                } else {
                    "\n...error: ${response.error}"
                }

                "\nNetwork -> $networkName" +
                        "\n...adLoadState: $adLoadState" +
                        "\n...latency: $latencyMillis milliseconds" +
                        "\n...credentials: $credentials" +
                        prettyError
            }

            val prettyPrintedWaterfall = "Waterfall Name: $waterfallName and Test Name: $waterfallTestName"
            val waterfallLatency = "Waterfall latency was: $waterfallLatencyMillis milliseconds"
            "\n$prettyPrintedWaterfall\n$waterfallLatency$prettyPrintedResponses"
        } ?: "MaxAd == null"
    }

    /**
     * The states follow the flow in order: NOT_INITED until the start event, INIT_IN_PROGRESS
     * until success, then INITED_SUCCESS; no shown code moves the state back.
     */
    companion object {
        private const val TAG = "ApplovinMaxAdsManager"
        /**
         * Passed as the mediation provider when the SDK configuration is built.
         */
        private const val SDK_CODE = "max"

        const val NOT_INITED = 0
        const val INIT_IN_PROGRESS = 1
        const val INITED_SUCCESS = 2

        /**
         * The IntDef lets lint check that values annotated with ApplovinInitState are one of these
         * three states.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(NOT_INITED, INIT_IN_PROGRESS, INITED_SUCCESS)
        annotation class ApplovinInitState
    }

    /**
     * Also false when no instance exists yet, for example before init success.
     */
    override fun isInterstitialPreloaded(): Boolean {
        return mInterstitialAdView?.isReady ?: false
    }

    override fun isRewardedVideoPreloaded(): Boolean {
        return mRewardedVideoView?.isReady ?: false
    }

    /**
     * Disposes only the wait-then-show subscription; the load keeps running, and the ad stays
     * cached for a later show.
     */
    override fun cancelRewardedVideoDisplay() {
        safeDispose(mAsynchronousDisplayRewardedVideoDisposable)
    }

    override fun cancelInterstitialDisplay() {
        safeDispose(mAsynchronousDisplayInterstitalDisposable)
    }

}
