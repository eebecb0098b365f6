/*
 * Shows fullscreen interstitial ads for placements that arrive through a shared stream, and
 * finishes the ad activity when the user comes back from a click-through. requestSettings fetches
 * the banner settings, stores the request time and the next allowed time for the user, then emits
 * (place, banner name). updateActivity emits whether an activity is available. onUiStart zips
 * these two streams, asks AdsManager to show an interstitial on the stored activity, and updates
 * the visibility, click and in-progress flags from the resulting ad events; the lifecycle callback
 * reads these flags. Both emitters are set only once onUiStart subscribes, so anything emitted
 * before then is dropped.
 */
package com.zennolor.twosteps.ads.fullscreen

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdActivity
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.FullscreenRequestTime
import com.zennolor.twosteps.ads.FullscreenTimeout
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.activities.IActivityLifecycleCallbacksAdapter
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDailyStartNumber
import com.zennolor.twosteps.utils.extensions.isClicked
import com.zennolor.twosteps.utils.extensions.isExpired
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.isInterstitialFailedToLoad
import com.zennolor.twosteps.utils.extensions.isInterstitialLoaded
import com.zennolor.twosteps.utils.extensions.isInterstitialShown
import com.zennolor.twosteps.utils.extensions.isSendRequestPossible
import com.zennolor.twosteps.utils.extensions.isShowFailed
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class FullscreenController(
    private val mApi: Api
) : ILongLifeInstance {
    companion object {
        const val TAG = "FullscreenController"
    }

    /**
     * Resolved from the app component on first use, not when the controller is constructed.
     */
    private val mAdsManager: AdsManager by lazy {
        App.appComponent.lifelongInstance().getAdsManager()
    }

    /**
     * Assigned inside the create lambdas when the shared stream gets its first subscriber. It is
     * null before onUiStart, and the ?. calls then drop the value.
     */
    private var mFullscreenEmitter: ObservableEmitter<Pair<Long, String>>? = null
    private var mActivityStateEmitter: ObservableEmitter<Boolean>? = null
    /**
     * share() keeps a single upstream, so the emitter captured in this lambda stays the one in use
     * while onUiStart's subscription lives.
     */
    private val mFullscreenObservable = Observable.create<Pair<Long, String>> { emitter ->
        mFullscreenEmitter = emitter
    }.share()
    private val mActivityStateObservable = Observable.create<Boolean> { emitter ->
        mActivityStateEmitter = emitter
    }.share()
    private var mFullscreenSubscription: Disposable? = null
    private var mActivity: Activity? = null

    /**
     * Set on a click event and cleared when the resumed AdActivity is finished.
     */
    private var mIsRedirected = false
    private var mIsAppodealInProgress = false
    /**
     * True between a loaded event and a closed event; the resume callback acts only while it is
     * set.
     */
    private var mIsFullScreenBannerVisible = false
    private val mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : IActivityLifecycleCallbacksAdapter {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // Close the ad activity that is still open after the user came back from a click-through
            if (activity is AdActivity && mIsFullScreenBannerVisible && mIsRedirected) {
                // Cleared before finishing, so a later AdActivity resume is not closed as well.
                mIsRedirected = false
                activity.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * zipWith pairs the n-th placement with the n-th distinct activity state, so a placement waits
     * until an activity-state change arrives. A placement paired with false is dropped by the
     * filter. Example: updateActivity(a), then a settings response emitting (5, "x"), yields one
     * show; a second updateActivity with another non-null activity is removed by
     * distinctUntilChanged and does not pair.
     */
    override fun onUiStart() {
        mFullscreenSubscription = mFullscreenObservable
                .doOnNext { Logger.debug("$TAG catch new fullscreen name to show ads")}
                .zipWith(mActivityStateObservable
                        .distinctUntilChanged()
                        .doOnNext { Logger.debug("$TAG activity updated. ${if (it) "Not null" else "Drop to null" }")}
                , BiFunction<Pair<Long, String>, Boolean, Pair<Pair<Long, String>, Boolean>> { data, activity ->
                    Pair(data, activity)
                })
                .filter { pair ->
                    pair.second
                }
                .flatMap { info ->
                    val fullscreenInfo = info.first
                    // Unregistering first keeps the callback registered only once, even though
                    // this block runs for each placement.
                    App.instance.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
                    App.instance.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
                    // The show request is made on the current activity while the event stream is
                    // being built. With no activity, nothing is shown, but the event stream is
                    // still returned.
                    mAdsManager.getInterstitialObservable().also {
                        mActivity?.let {
                            mAdsManager.showInterstitial(
                                    activity = it,
                                    type = fullscreenInfo.second,
                                    customData = CustomData(
                                            trigger = 9,
                                            screen = "FULLSCREEN",
                                            place = fullscreenInfo.first
                                    )
                            )
                        }
                    }.map {
                        // Each ad event carries its placement, so the failure branch knows which
                        // place and type failed.
                        Pair<AdsEvent, Pair<Long, String>>(it, info.first)
                    }
                }
                .doOnNext { pair ->
                    if (pair.first.isInterstitialLoaded()) {
                        Logger.debug("$TAG FullScreenBannerListener onLoaded")
                        mIsFullScreenBannerVisible = true
                    } else if (pair.first.isInterstitialFailedToLoad()) {
                        Logger.debug("$TAG FullScreenBannerListener onFailedToLoad")
                        // On a load failure, the user's configured fullscreen type is emitted
                        // again for the same place, but only when it differs from the type that
                        // just failed; this stops an endless retry of one type. A null or
                        // non-positive user id skips the lookup, so no retry happens.
                        val newGagType = getCurrentUserId()
                        ?.let { userId -> getDb().takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId) }
                        ?.gagTypeFullscreen
                        ?.takeIf { fullscreenKey -> fullscreenKey != pair.second.second}
                        newGagType?.let { mFullscreenEmitter?.onNext(Pair(pair.second.first, it)) }
                    } else if (pair.first.isInterstitialClosed()) {
                        Logger.debug("$TAG FullScreenBannerListener onClose")
                        mIsFullScreenBannerVisible = false
                        // Closing ends both the visible state and the in-progress state.
                        mIsAppodealInProgress = false
                    } else if (pair.first.isClicked()) {
                        Logger.debug("$TAG FullScreenBannerListener onClick")
                        mIsRedirected = true
                    } else if (pair.first.isExpired()) {
                        Logger.debug("$TAG FullScreenBannerListener onExpired")
                    } else if (pair.first.isShowFailed() ) {
                        Logger.debug("$TAG FullScreenBannerListener onShowFailed")
                    } else if (pair.first.isInterstitialShown()) {
                        Logger.debug("$TAG FullScreenBannerListener onInterstitialShown")
                        // Set once the interstitial is shown; only the close event clears it.
                        mIsAppodealInProgress = true
                    }
                }
                .applySchedulers()
                .execute()
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    /**
     * No timeout check is made here; isSendRequestPossible holds that rule.
     */
    fun requestSettings(place: Long) {
        Logger.debug("$TAG send fullscreen settings request")
        (place)
                .combineRequestDataAndResponse({
                    getCurrentUserId()
                            ?.let { userId -> getDb().takeIf { userId > 0L }?.boxFor(FullscreenRequestTime::class.java)?.get(userId) }
                            .getDailyStartNumber()
                            .combineRequestDataAndResponse({
                                mApi.callBannerGetFullScreenRequest(it)
                            })
                    })
                .shortSubscription({
                    // As the result is read here, it.first.first is the server response and
                    // it.first.second is the daily start number sent with the request. The record
                    // is keyed by the user id through setNewId so that the get(userId) lookups in
                    // this class find it; with no user, nothing is stored.
                    val requestTime = FullscreenRequestTime(0L, System.currentTimeMillis(), it.first.second)
                    getCurrentUserId()?.let { userId ->
                        requestTime.setNewId(userId)
                        getDb().boxFor(FullscreenRequestTime::class.java).put(requestTime)
                    }
                    // nextRequestNoEarlierThen is taken as seconds: 300 gives now plus 300000 ms.
                    val timeout = FullscreenTimeout(0L, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(it.first.first.nextRequestNoEarlierThen))
                    getCurrentUserId()?.let { userId ->
                        timeout.setNewId(userId)
                        getDb().boxFor(FullscreenTimeout::class.java).put(timeout)
                    }
                    // A missing banner or banner name ends the flow without showing an ad.
                    it.first.first.banner?.name?.let { bannerName ->
                        mFullscreenEmitter?.onNext(Pair(place, bannerName))
                    }
                })
    }


    /**
     * Returns true only when the stored timeout allows a request, the user's first-show count is
     * zero or no options exist, and the user id is non-null and non-zero. Example: user id 7 with
     * a count of 2 gives false.
     */
    fun isSendRequestPossible(): Boolean {
        val timeout = getCurrentUserId()
                ?.let { userId -> getDb().takeIf { userId > 0L }?.boxFor(FullscreenTimeout::class.java)?.get(userId) }
        if (timeout.isSendRequestPossible) {
            val options = getCurrentUserId()
                    ?.let { userId -> getDb().takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId) }
            if ((options?.tabBarFullscreenFirstShowCount ?: 0) == 0 && (getCurrentUserId() ?: 0L) != 0L) {
                return true
            }
        }
        return false
    }

    fun updateActivity(activity: Activity?) {
        mActivity = activity
        // Emits availability rather than the activity itself. mActivity is always updated, but
        // repeated values with the same nullness are removed downstream by distinctUntilChanged
        // and never pair with a placement.
        mActivityStateEmitter?.onNext(activity != null)
    }
}
