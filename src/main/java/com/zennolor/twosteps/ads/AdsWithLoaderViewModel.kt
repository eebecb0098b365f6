/*
 * Shows an interstitial or rewarded video behind a loading screen and finishes the host activity
 * once the ad is shown, closed, fails to load or times out. At construction it checks whether the
 * ad is preloaded, waits at least minDelay, asks the navigator to show the ad, then waits on the
 * ads manager's event stream for the outcome. The first outcome finishes the activity. The V1
 * loader type also runs a progress timer that reveals a close button, ignores load failures and
 * has no fallback timeout. Subscriptions live in three holders, and onRecycle disposes all of
 * them.
 */
package com.zennolor.twosteps.ads

import androidx.annotation.IntDef
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedAdsStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.isInterstitialFailedToLoad
import com.zennolor.twosteps.utils.extensions.isInterstitialShown
import com.zennolor.twosteps.utils.extensions.isRewardedVideoClosed
import com.zennolor.twosteps.utils.extensions.isRewardedVideoFailedToLoad
import com.zennolor.twosteps.utils.extensions.isRewardedVideoShown
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AdsWithLoaderViewModel(
        private val mSettings: AdsWithLoaderSettings,
        private val mFinisher: IActivityFinisher): BaseViewModel() {

    /**
     * Holds the V1 progress-timer subscription. The timer disposes it once progress passes
     * progressMax, and onRecycle also disposes it.
     */
    private var mWaitForAdsDisposable: Disposable? = null

    companion object {
        /**
         * Tick length in milliseconds for the V1 progress timer, and also the divisor that turns
         * delay into progressMax.
         */
        const val WAIT_FOR_ADS_PERIOD = 100L

        @IntDef(ADS_LOADER_DEFAULT_TYPE, ADS_LOADER_V1_TYPE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class AdsLoaderType

        const val ADS_LOADER_DEFAULT_TYPE = 0
        const val ADS_LOADER_V1_TYPE = 1
    }

    val title = ObservableField(mSettings.title)
    @AdsLoaderType
    val type = mSettings.loaderType
    val currentProgress = ObservableInt(0)
    /**
     * Number of ticks in the delay: a delay of 5000 ms gives 5000 / 100 = 50. Integer division
     * drops any remainder below 100 ms.
     */
    val progressMax = ObservableInt((mSettings.delay/ WAIT_FOR_ADS_PERIOD).toInt())
    val isCloseAdsLoaderVisible = ObservableBoolean(false)

    private val mAdsManager by lazy { App.appComponent.lifelongInstance().adsManager }
    private val mNavigator by lazy { App.appComponent.navigatorObservable() }

    private val mTimerDisposable = CompositeDisposable()
    /**
     * Holds the cancel requests made by closeAdsLoader, which are disposed only in onRecycle.
     */
    private val mCancelAdsDisposable = CompositeDisposable()

    init {
        // This is true when the ad is preloaded and the loader is not V1. In that case the
        // activity finishes at once, and the filter below stops the chain, so no ad is requested.
        val adsObservable = isContentPreloaded()
            .map { isInterstitialAfterPlayAnimation -> !isInterstitialAfterPlayAnimation && mSettings.loaderType != ADS_LOADER_V1_TYPE}
            .doOnNext {
                if (it) mFinisher.finish()
                // V1 starts its progress timer here whether or not the ad was preloaded, because
                // the map never yields true for V1.
                if (mSettings.loaderType == ADS_LOADER_V1_TYPE) {
                    startTypeV1Timer()
                }
            }
            .filter {  !it }
            .flatMap {
                // The ad request waits until minDelay has elapsed, so the loader stays visible at
                // least that long even when the navigator is ready sooner.
                val minimalWaitingTimer = Observable.timer(mSettings.minDelay, TimeUnit.MILLISECONDS)
                // Merges the ad outcome with a fallback timer of delay plus one second, started
                // together with the minDelay timer. A 5000 ms delay fires at 6000 ms. Only the
                // default loader keeps that tick, so for V1 only an ad event or the close button
                // ends the wait.
                Observable.merge(minimalWaitingTimer.combineRequestAndResponse{ mNavigator }.applySchedulers().flatMap { (navigator) ->

                    val provider = mSettings.provider
                    // Any type other than "rewarded_video" is shown as an interstitial here, while
                    // isContentPreloaded treats unknown types as not preloaded.
                    if (mSettings.type == "rewarded_video") {
                        navigator.showRewardedVideo(ShowAdsSettings(
                            mSettings.provider, isImmediately = true, showPreloadedOnly = mSettings.showPreloadedOnly,
                            customData = CustomData(trigger = mSettings.trigger, screen = mSettings.screen, place = mSettings.place)))

                        // The event stream is subscribed after the show request. Only shown or
                        // closed events, plus load failures for the default loader, pass through
                        // to the merge.
                        mAdsManager.getRewardedVideoObservable(provider)
                                .filter {
                                    if (mSettings.loaderType == ADS_LOADER_V1_TYPE) {
                                        // For V1 a load failure does not end the wait; the user
                                        // leaves through the close button instead.
                                        it.isRewardedVideoShown() || it.isRewardedVideoClosed()
                                    }
                                    else {
                                        it.isRewardedVideoShown() || it.isRewardedVideoClosed() || it.isRewardedVideoFailedToLoad()
                                    }
                                }
                    }
                    else {
                        navigator.showInterstitial(ShowAdsSettings(
                            mSettings.provider, isImmediately = true, showPreloadedOnly = mSettings.showPreloadedOnly,
                            customData = CustomData(trigger = mSettings.trigger, screen = mSettings.screen, place = mSettings.place)))

                        mAdsManager.getInterstitialObservable(provider)
                                .filter {
                                    if (mSettings.loaderType == ADS_LOADER_V1_TYPE) {
                                        it.isInterstitialShown() || it.isInterstitialClosed()
                                    }
                                    else {
                                        it.isInterstitialShown() || it.isInterstitialClosed() || it.isInterstitialFailedToLoad()
                                    }
                                }
                    }
                }, Observable.timer(mSettings.delay + TimeUnit.SECONDS.toMillis(1), TimeUnit.MILLISECONDS)
                        .filter { mSettings.loaderType == ADS_LOADER_DEFAULT_TYPE }
                        .applySchedulers()
                )
            }

        // Only the first emission is used, and it finishes the activity. The subscription is kept
        // in mTimerDisposable so that onRecycle can stop the wait.
        adsObservable.first().shortSubscription({
            mFinisher.finish()
        }).addDisposable(mTimerDisposable)
    }

    /**
     * Unknown ad types report not preloaded, so they always go through the loader path.
     */
    private fun isContentPreloaded(): Observable<Boolean> {
        return when(mSettings.type) {
            "interstitial" -> mAdsManager.isInterstitialPreloaded(mSettings.provider)
            "rewarded_video" -> mAdsManager.isRewardedVideoPreloaded(mSettings.provider)
            else -> Observable.just(false)
        }
    }

    private fun startTypeV1Timer() {
        // Emits 0, 1, 2 and so on, each 100 ms apart, with the first value arriving after one
        // period.
        val timerObservable = Observable.interval(WAIT_FOR_ADS_PERIOD, TimeUnit.MILLISECONDS).applySchedulers()
        mWaitForAdsDisposable = timerObservable.shortSubscription({
            // With progressMax 50, ticks 0 through 50 fill the bar. Tick 51, about 5.2 s after
            // start, shows the close button.
            if (it > progressMax.get()) {
                isCloseAdsLoaderVisible.set(true)
                // Falls back to the original title when messageOnClose is blank.
                title.set(mSettings.messageOnClose.takeIf { it.isNotBlank() } ?: mSettings.title)
                // Stops the timer, so progress stays at its last value.
                mWaitForAdsDisposable.safeDispose()
            }
            else {
                currentProgress.set(it.toInt())
            }
        })
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposes all three holders. The V1 timer holder is null when that timer never started.
        listOf(mTimerDisposable, mWaitForAdsDisposable, mCancelAdsDisposable).safeDispose()
    }

    fun closeAdsLoader() {
        // Statistics are sent only for the FEED_LIKES screen.
        if (mSettings.screen == "FEED_LIKES") {
            GeneratedAdsStatistics.sendLookingForAdScreenClose("FEED_LIKES")
        }

        // Cancel a pending ad display with the provider
        if (mSettings.type == "rewarded_video") {
            mCancelAdsDisposable.add(mAdsManager.cancelRewardedVideoDisplay(mSettings.provider))
        }
        else if (mSettings.type == "interstitial") {
            mCancelAdsDisposable.add(mAdsManager.cancelInterstitialDisplay(mSettings.provider))
        }

        // Reports the close-button click through the navigator with result code 22. A type that
        // matches neither ad kind skips cancellation but is still reported.
        useNavigator { it.setResult(22, AdsLoaderCloseButtonClicked()) }
    }
}
