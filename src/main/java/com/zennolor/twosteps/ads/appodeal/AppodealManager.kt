/*
 * Fulfils the IAds contract without doing any ad work. Each event observable emits one default
 * AppodealEvent and then completes. Each availability and preload check reports false. Every init,
 * display and lifecycle call returns at once.
 */
package com.zennolor.twosteps.ads.appodeal

import android.app.Activity

import com.zennolor.twosteps.ads.IAds
import com.zennolor.twosteps.ads.banner.IBannerAds

import io.reactivex.Observable

class AppodealManager: IAds {
    // events and info
    override val bannerObservable: Observable<AppodealEvent> get() = Observable.just(AppodealEvent())
    /**
     * Being a getter, each read builds a fresh Observable, so every subscriber gets its own single
     * default event.
     */
    override val interstitialObservable: Observable<AppodealEvent> get() = Observable.just(AppodealEvent())
    override val rewardedVideoObservable: Observable<AppodealEvent> get() = Observable.just(AppodealEvent())

    /**
     * Returning false for all four checks means no interstitial or rewarded video is ever reported
     * as ready or preloaded.
     */
    override fun isInterstitialAvailable(): Boolean = false
    override fun isInterstitialPreloaded(): Boolean = false
    override fun isRewardedVideoAvailable(): Boolean = false
    override fun isRewardedVideoPreloaded(): Boolean = false

    // init and update
    override fun init(activity: Activity) {
    }

    override fun updateUserId(uid: String) {
    }

    // work with ads
    override fun preloadAd(adsType: String, activity: Activity) {
    }

    override fun setAutoCache(adsType: String, state: Boolean) {
    }

    /**
     * The flag and customData are ignored, so nothing is shown whatever they hold.
     */
    override fun showInterstitial(activity: Activity, showPreloadedOnly: Boolean, customData: String) {
    }

    override fun showRewardedVideo(activity: Activity, showPreloadedOnly: Boolean, customData: String) {
    }

    override fun showBanner(activity: Activity, page: IBannerAds, place: Long) {
    }

    override fun cancelInterstitialDisplay() {
    }

    override fun cancelRewardedVideoDisplay() {
    }

    override fun hideBanner(activity: Activity, place: Long) {
    }

    // fragment and host activity functions
    override fun onResume(activity: Activity) {
    }

    /**
     * No state is kept, so these callbacks may arrive in any order.
     */
    override fun onPause(activity: Activity) {
    }

    override fun onDestroy() {
    }

    override fun onStop(activity: Activity) {
    }
}
