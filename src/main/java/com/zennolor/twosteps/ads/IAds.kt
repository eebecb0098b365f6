/*
 * Declares the ad backend contract: init with an Activity, preload or auto-cache ads by type
 * string, show or hide banners, show interstitials and rewarded videos, check whether each is
 * preloaded or available, and cancel their display. Events come through three RxJava Observables
 * of AdsEvent, one per format, and the on* methods forward the host lifecycle.
 */
package com.zennolor.twosteps.ads

import android.app.Activity
import com.zennolor.twosteps.ads.AdsManager.Companion.AdType
import com.zennolor.twosteps.ads.banner.IBannerAds
import io.reactivex.Observable

interface IAds {
    fun init(activity: Activity)

    fun setAutoCache(@AdType adsType: String, state: Boolean)

    fun updateUserId(uid: String)

    fun preloadAd(@AdType adsType: String, activity: Activity)

    fun showInterstitial(
        activity: Activity,
        showPreloadedOnly: Boolean = true,
        customData: String
    )

    /**
     * showBanner and hideBanner share the default place 999L, so calls that omit a place address
     * the same slot.
     */
    fun showBanner(activity: Activity, page: IBannerAds, place: Long = 999L)

    fun hideBanner(activity: Activity, place: Long = 999L)

    /**
     * Unlike showInterstitial, showPreloadedOnly has no default here, so callers must always pass
     * it.
     */
    fun showRewardedVideo(
        activity: Activity,
        showPreloadedOnly: Boolean,
        customData: String
    )

    fun isInterstitialPreloaded(): Boolean

    fun isRewardedVideoPreloaded(): Boolean

    fun isInterstitialAvailable(): Boolean

    fun isRewardedVideoAvailable(): Boolean

    val interstitialObservable: Observable<out AdsEvent>

    val bannerObservable: Observable<out AdsEvent>

    val rewardedVideoObservable: Observable<out AdsEvent>

    fun cancelRewardedVideoDisplay()

    fun cancelInterstitialDisplay()

    fun onResume(activity: Activity)

    fun onPause(activity: Activity)

    fun onStop(activity: Activity)

    fun onDestroy()
}
