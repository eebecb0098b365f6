/*
 * Turns ad lifecycle events from AdsManager into Applovin statistics calls. onUiStart attaches
 * thirteen subscriptions, each filtering the banner, interstitial or rewarded-video stream for one
 * event kind and handing matches to one of five send methods. Every send method reports only
 * events whose ads type is "APPLOVIN", and all subscriptions share mSubscriptions as their
 * disposable container. Revenue read from the event extras is reported as an integer in
 * millionths.
 */
package com.zennolor.twosteps.config

import com.google.gson.reflect.TypeToken
import com.calredor.processor.GeneratedApplovinStatistics
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.api.requests.ApplovinMaxAdInfo
import com.zennolor.twosteps.statistics.ApplovinStatistics
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.extensions.*
import io.reactivex.disposables.CompositeDisposable

/**
 * Listens to ads events and sends Applovin ad statistics
 */
class AdsStatisticsManager(private val mAdsManager: AdsManager) : ILongLifeInstance {

    /**
     * Holds every subscription made in onUiStart so they can be disposed together; each call to
     * onUiStart adds a fresh set of thirteen.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * This and the two hooks below only delegate to the interface defaults; no subscriptions are
     * made or released in them.
     */
    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Each ad stream is subscribed several times, once per event kind, so a single emission is
     * tested against every filter on that stream and reaches only the handlers whose filter
     * passes.
     */
    override fun onUiStart() {
        super.onUiStart()

        // Loaded events go to sendApplovinAdLoaded, which reports revenue and its precision.
        subscribeOnBannerLoaded()
        subscribeOnInterstitialLoaded()
        subscribeOnRewardedVideoLoaded()

        // Preload starts are reported as a request sent, carrying only the ad type.
        subscribeOnBannerPreloadStarted()
        subscribeOnInterstitialPreloadStarted()
        subscribeOnRewardedVideoPreloadStarted()

        // Load failures carry an error code, which sendApplovinAdsError reports.
        subscribeOnBannerFailedToLoadAd()
        subscribeOnInterstitialFailedToLoadAd()
        subscribeOnRewardedVideoFailedToLoadAd()

        // Show start and stop are tracked only for interstitial and rewarded video; banners get no
        // subscriptions for them.
        subscribeOnInterstitialShowStart()
        subscribeOnRewardedVideoShowStart()

        subscribeOnInterstitialShowStop()
        subscribeOnRewardedVideoShowStop()
    }

    /**
     * Every subscribeOn method follows this shape: the filter picks one event kind from the
     * stream, shortSubscription passes the event to a send method, and the resulting disposable
     * goes into mSubscriptions.
     */
    private fun subscribeOnBannerLoaded() {
        mAdsManager.getBannerObservable()
            .filter { it.isBannerLoaded() }
            .shortSubscription({
                sendApplovinAdLoaded(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnInterstitialLoaded() {
        mAdsManager.getInterstitialObservable()
            .filter { it.isInterstitialLoaded() }
            .shortSubscription({
                sendApplovinAdLoaded(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnRewardedVideoLoaded() {
        mAdsManager.getRewardedVideoObservable()
            .filter { it.isRewardedVideoLoaded() }
            .shortSubscription({
                sendApplovinAdLoaded(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnBannerPreloadStarted() {
        mAdsManager.getBannerObservable()
            .filter { it.isBannerPreloadStarted() }
            .shortSubscription({
                sendApplovinRequestSend(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnInterstitialPreloadStarted() {
        mAdsManager.getInterstitialObservable()
            .filter { it.isInterstitialPreloadStarted() }
            .shortSubscription({
                sendApplovinRequestSend(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnRewardedVideoPreloadStarted() {
        mAdsManager.getRewardedVideoObservable()
            .filter { it.isRewardedVideoPreloadStarted() }
            .shortSubscription({
                sendApplovinRequestSend(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnBannerFailedToLoadAd() {
        mAdsManager.getBannerObservable()
            .filter { it.isBannerFailedToLoadAd() }
            .shortSubscription({
                sendApplovinAdsError(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnInterstitialFailedToLoadAd() {
        mAdsManager.getInterstitialObservable()
            .filter { it.isInterstitialFailedToLoad() }
            .shortSubscription({
                sendApplovinAdsError(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnRewardedVideoFailedToLoadAd() {
        mAdsManager.getRewardedVideoObservable()
            .filter { it.isRewardedVideoFailedToLoad() }
            .shortSubscription({
                sendApplovinAdsError(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnInterstitialShowStart() {
        mAdsManager.getInterstitialObservable()
            .filter { it.isInterstitialShown() }
            .shortSubscription({
                sendApplovinAdsShowStart(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnRewardedVideoShowStart() {
        mAdsManager.getRewardedVideoObservable()
            .filter { it.isRewardedVideoShown() }
            .shortSubscription({
                sendApplovinAdsShowStart(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnInterstitialShowStop() {
        mAdsManager.getInterstitialObservable()
            .filter { it.isInterstitialClosed() }
            .shortSubscription({
                sendApplovinAdsShowStop(it)
            })
            .addDisposable(mSubscriptions)
    }

    private fun subscribeOnRewardedVideoShowStop() {
        mAdsManager.getRewardedVideoObservable()
            .filter { it.isRewardedVideoClosed() }
            .shortSubscription({
                sendApplovinAdsShowStop(it)
            })
            .addDisposable(mSubscriptions)
    }


    /**
     * Reports the end of an interstitial or rewarded-video show with the ad type, trigger,
     * placement screen, revenue precision and revenue.
     */
    private fun sendApplovinAdsShowStop(event: AdsEvent) {
        // The ad placement carries the custom data as JSON
        val data = event.extra.getParcelable<ApplovinMaxAdInfo>("ApplovinEvent.Extra.ApplovinMaxAdInfo")
            ?.placement?.let { gson.fromJson<CustomData>(it, object : TypeToken<CustomData>() {}.type) }

        // The custom data is parsed before this check, so it is decoded for every closed event,
        // including non-Applovin ones that are then dropped.
        if (event.getAdsType() == "APPLOVIN") {
            // slice_reason and slice_plc come from the parsed placement and are null when the ad
            // info extra or its placement is missing. Revenue is scaled to millionths and
            // truncated by toInt: 0.0025 becomes 2500, a missing revenue defaults to 0.0 and gives
            // 0, and values above about 2147.48 saturate at Int.MAX_VALUE.
            GeneratedApplovinStatistics.sendApplovinAdsShowStop(
                slice_val = ApplovinStatistics.toAdType(event),
                slice_reason = data?.let { it.trigger.convertTrigger() },
                slice_mtd = event.extra.getString("ApplovinEvent.Extra.ApplovinMaxRevenuePrecision"),
                slice_plc = data?.screen,
                slice_int = (event.extra.getDouble(
                    "ApplovinEvent.Extra.ApplovinMaxRevenue",
                    0.0
                ) * 1000000).toInt()
            )
        }
    }

    /**
     * Mirrors sendApplovinAdsShowStop field for field and differs only in which generated
     * statistics call it makes.
     */
    private fun sendApplovinAdsShowStart(event: AdsEvent) {
        val data = event.extra.getParcelable<ApplovinMaxAdInfo>("ApplovinEvent.Extra.ApplovinMaxAdInfo")
            ?.placement?.let { gson.fromJson<CustomData>(it, object : TypeToken<CustomData>() {}.type) }
        // As in the stop method, parsing has already happened before this check, and events of any
        // other ads type send nothing.
        if (event.getAdsType() == "APPLOVIN") {
            GeneratedApplovinStatistics.sendApplovinAdsShowStart(
                slice_val = ApplovinStatistics.toAdType(event),
                slice_reason = data?.let { it.trigger.convertTrigger() },
                slice_mtd = event.extra.getString("ApplovinEvent.Extra.ApplovinMaxRevenuePrecision"),
                slice_plc = data?.screen,
                slice_int = (event.extra.getDouble(
                    "ApplovinEvent.Extra.ApplovinMaxRevenue",
                    0.0
                ) * 1000000).toInt()
            )
        }
    }

    /**
     * Sends only the ad type and error code; when the extras hold no error code the reported value
     * is -1.
     */
    private fun sendApplovinAdsError(event: AdsEvent) {
        if (event.getAdsType() == "APPLOVIN") {
            GeneratedApplovinStatistics.sendApplovinAdsError(
                slice_val = ApplovinStatistics.toAdType(event),
                slice_int = event.extra.getInt("ApplovinEvent.Extra.ErrorCode", -1)
            )
        }
    }

    /**
     * Reports that an ad request began, identified only by its ad type, for banner, interstitial
     * and rewarded-video preloads alike.
     */
    private fun sendApplovinRequestSend(event: AdsEvent) {
        if (event.getAdsType() == "APPLOVIN") {
            GeneratedApplovinStatistics.sendApplovinRequestSend(slice_val = ApplovinStatistics.toAdType(event))
        }
    }

    /**
     * Unlike the show methods, no placement data is parsed here, so no trigger or screen is
     * reported for loads.
     */
    private fun sendApplovinAdLoaded(event: AdsEvent) {
        if (event.getAdsType() == "APPLOVIN") {
            // Revenue is converted as in the show methods, so a revenue of 0.5 is sent as 500000
            // and a missing one as 0.
            GeneratedApplovinStatistics.sendApplovinAdLoaded(
                slice_val = ApplovinStatistics.toAdType(event),
                slice_mtd = event.extra.getString("ApplovinEvent.Extra.ApplovinMaxRevenuePrecision"),
                slice_int = (event.extra.getDouble(
                    "ApplovinEvent.Extra.ApplovinMaxRevenue",
                    0.0
                ) * 1000000).toInt()
            )
        }
    }
}
