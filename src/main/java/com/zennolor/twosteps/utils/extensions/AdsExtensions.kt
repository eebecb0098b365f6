/*
 * Turns ad events from Appodeal and AppLovin into common yes/no checks and string labels, so
 * callers can treat both providers the same way. Each AdsEvent property branches on the event's
 * concrete class. Appodeal events are matched by raw integer event or type codes, AppLovin events
 * by the ApplovinEvent constants, and any other class gets false, null, "none" or "undefined". The
 * observable properties pair Appodeal event streams with the latest scruffy connection state and
 * emit true only while that state is CONNECT. initBanner waits for user options that the page's
 * filter accepts before it builds a BannersController.
 */
package com.zennolor.twosteps.utils.extensions

import com.calredor.scruffy.ConnectionState
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.AdsManager.Companion.AdType
import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType
import com.zennolor.twosteps.ads.IAds
import com.zennolor.twosteps.ads.IAdsTimeout
import com.zennolor.twosteps.ads.IRequestTime
import com.zennolor.twosteps.ads.applovin.ApplovinEvent
import com.zennolor.twosteps.ads.applovin.ApplovinManager
import com.zennolor.twosteps.ads.appodeal.AppodealEvent
import com.zennolor.twosteps.ads.appodeal.AppodealManager
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.requests.ApplovinMaxAdInfo
import com.zennolor.twosteps.config.UserOptions
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * A null receiver always allows the request; otherwise now must be strictly past
 * requestNotEarlyThen, in milliseconds, so with requestNotEarlyThen = 1000, now = 1000 gives false
 * and 1001 gives true.
 */
val IAdsTimeout?.isSendRequestPossible: Boolean
    get() = this?.let { requestNotEarlyThen < System.currentTimeMillis() } ?: true

/**
 * Only rewarded video and interstitial displays count here; banner events always give false.
 */
fun AdsEvent.adsShown(): Boolean = isRewardedVideoShown || isInterstitialShown

/**
 * Because both close checks also accept AppLovin display-failed events, a failed display counts as
 * a close here.
 */
fun AdsEvent.adsClose(): Boolean = isRewardedVideoClosed || isInterstitialClosed


val AdsEvent.isRewardedVideoShown: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 20
        is ApplovinEvent -> event == ApplovinEvent.REWARDED_VIDEO_ON_AD_DISPLAYED
        else -> false
    }

/**
 * Appodeal code 16 is split by the IsFinished extra: true counts as closed here, while false or a
 * missing extra counts as a failed load in isRewardedVideoFailedToLoad, so a code-16 event matches
 * exactly one of the two.
 */
val AdsEvent.isRewardedVideoClosed: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 16 &&
                extra.getBoolean("AppodealEvent.Extra.IsFinished", false)
        is ApplovinEvent -> event == ApplovinEvent.REWARDED_VIDEO_ON_AD_HIDDEN ||
                event == ApplovinEvent.REWARDED_VIDEO_ON_AD_DISPLAY_FAILED
        else -> false
    }

/**
 * A code-16 event with no IsFinished extra takes the false default and lands here as a failure.
 */
val AdsEvent.isRewardedVideoFailedToLoad: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 19 ||
                (event == 16 &&
                        !extra.getBoolean("AppodealEvent.Extra.IsFinished", false))
        is ApplovinEvent -> event == ApplovinEvent.REWARDED_VIDEO_ON_AD_LOAD_FAILED
        else -> false
    }

val AdsEvent.isRewardedVideoLoaded: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 18
        is ApplovinEvent -> event == ApplovinEvent.REWARDED_VIDEO_ON_AD_LOADED
        else -> false
    }

val AdsEvent.isRewardedVideoPreloadStarted: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 115
        is ApplovinEvent -> event == ApplovinEvent.REWARDED_VIDEO_ON_AD_PRELOAD_STARTED
        else -> false
    }

val AdsEvent.isInterstitialShown: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 9
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_DISPLAYED
        else -> false
    }

val AdsEvent.isInterstitialClosed: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 11
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_HIDDEN ||
                event == ApplovinEvent.INTERSTITIAL_ON_AD_DISPLAY_FAILED
        else -> false
    }

/**
 * Either Appodeal code 8 or 14 counts as a failed load, while interstitialFailedObservable below
 * reacts only to 8.
 */
val AdsEvent.isInterstitialFailedToLoad: Boolean
    get() = when (this) {
        is AppodealEvent -> event in arrayOf(
                8,
                14
        )
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_LOAD_FAILED
        else -> false
    }

val AdsEvent.isInterstitialLoaded: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 7
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_LOADED
        else -> false
    }

val AdsEvent.isInterstitialPreloadStarted: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 107
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_PRELOAD_STARTED
        else -> false
    }

/**
 * For AppLovin only the interstitial click constant matches, so AppLovin clicks on other ad types
 * give false.
 */
val AdsEvent.isClicked: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 10
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_CLICKED
        else -> false
    }

/**
 * No AppLovin event maps to expiry, so only Appodeal code 12 can give true.
 */
val AdsEvent.isExpired: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 12
        is ApplovinEvent -> false
        else -> false
    }

/**
 * An AppLovin interstitial display failure also satisfies isInterstitialClosed, so one event can
 * be both show-failed and closed.
 */
val AdsEvent.isShowFailed: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 13
        is ApplovinEvent -> event == ApplovinEvent.INTERSTITIAL_ON_AD_DISPLAY_FAILED
        else -> false
    }

val AdsEvent.isBannerFailedToLoadAd: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 2
        is ApplovinEvent -> event == ApplovinEvent.BANNER_ON_AD_LOAD_FAILED
        else -> false
    }

val AdsEvent.isBannerLoaded: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 1
        is ApplovinEvent -> event == ApplovinEvent.BANNER_ON_AD_LOADED
        else -> false
    }

val AdsEvent.isBannerPreloadStarted: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 101
        is ApplovinEvent -> event == ApplovinEvent.BANNER_ON_AD_PRELOAD_STARTED
        else -> false
    }

/**
 * Appodeal types 2, 3 and 4 here line up with the banner, interstitial and rewarded_video labels
 * that adType gives.
 */
val AdsEvent.isBannerType: Boolean
    get() = when (this) {
        is AppodealEvent -> type == 2
        is ApplovinEvent -> type == ApplovinEvent.BANNER_VIEW_TYPE
        else -> false
    }

val AdsEvent.isInterstitialType: Boolean
    get() = when (this) {
        is AppodealEvent -> type == 3
        is ApplovinEvent -> type == ApplovinEvent.INTERSTITIAL_TYPE
        else -> false
    }

val AdsEvent.isRewardedVideoType: Boolean
    get() = when (this) {
        is AppodealEvent -> type == 4
        is ApplovinEvent -> type == ApplovinEvent.REWARDED_VIDEO_TYPE
        else -> false
    }

/**
 * AppLovin has no separate banner-shown event, so the loaded constant is reused and isBannerShown
 * equals isBannerLoaded for AppLovin; for Appodeal, shown (3) and loaded (1) differ.
 */
val AdsEvent.isBannerShown: Boolean
    get() = when (this) {
        is AppodealEvent -> event == 3
        is ApplovinEvent -> event == ApplovinEvent.BANNER_ON_AD_LOADED
        else -> false
    }


/**
 * Null for non-AppLovin events and whenever the extra holds nothing under AD_INFO.
 */
val AdsEvent.applovinMaxAdInfo: ApplovinMaxAdInfo?
    get() = when (this) {
        is ApplovinEvent -> extra.getParcelable<ApplovinMaxAdInfo?>(ApplovinEvent.AD_INFO)
        else -> null
    }

/**
 * The match is exact and case-sensitive: "APPLOVIN" passes and "applovin" does not.
 */
fun String.isValidAdProvider(): Boolean = this in listOf(
        "APPODEAL",
        "APPLOVIN"
)


/**
 * The count restarts each day: a null receiver or a timestamp before today gives 1, otherwise the
 * stored number is incremented, so startNumber 3 recorded today gives 4 and recorded yesterday
 * gives 1.
 */
val IRequestTime?.dailyStartNumber: Int
    get() = this?.let {
        if (timestamp.isDayBeforeToday()) {
            1
        } else {
            startNumber + 1
        }
    } ?: 1


/**
 * combineLatest emits nothing until both the event stream and the connection state have emitted,
 * then recombines with the latest of the other on every new item. A later change to CONNECT can
 * therefore re-emit true for an earlier finished code-16 event, and the trailing filter passes
 * only true values.
 */
val AppodealManager.rewardedVideoClosedObservable: Observable<Boolean>
    get() = Observable.combineLatest(
            rewardedVideoObservable.filter { true },
            App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() },
            BiFunction { rewardedVideoEmmits: AppodealEvent, scruffyState: ConnectionState ->
                rewardedVideoEmmits.event == 16 &&
                        rewardedVideoEmmits.extra.getBoolean("AppodealEvent.Extra.IsFinished", false) &&
                        scruffyState.state == ScruffyState.CONNECT
            }
    ).filter { it }

/**
 * The outer parentheses make the CONNECT check apply to both failure forms: code 19, or code 16
 * whose IsFinished extra is false or missing.
 */
val AppodealManager.rewardedVideoFailedObservable: Observable<Boolean>
    get() = Observable.combineLatest(
            rewardedVideoObservable.filter { true },
            App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() },
            BiFunction { rewardedVideoEmmits: AppodealEvent, scruffyState: ConnectionState ->
                (rewardedVideoEmmits.event == 19 ||
                        rewardedVideoEmmits.event == 16 &&
                        !rewardedVideoEmmits.extra.getBoolean("AppodealEvent.Extra.IsFinished", false)) &&
                        scruffyState.state == ScruffyState.CONNECT
            }
    ).filter { it }

/**
 * Reads the AppodealManager from the app component; flatMap merges the stream of every manager
 * emitted, without dropping earlier ones.
 */
val rewardedVideoClosedObservable: Observable<Boolean>
    get() = App.appComponent.appodealManagerObservable()
            .flatMap { it.rewardedVideoClosedObservable }

val rewardedVideoFailedObservable: Observable<Boolean>
    get() = App.appComponent.appodealManagerObservable()
            .flatMap { it.rewardedVideoFailedObservable }

/**
 * Uses the same Appodeal code 11 as isInterstitialClosed, but emits only while the connection
 * state is CONNECT.
 */
val AppodealManager.interstitialClosedObservable: Observable<Boolean>
    get() = Observable.combineLatest(
            interstitialObservable.filter { true },
            App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() },
            BiFunction { rewardedVideoEmmits: AppodealEvent, scruffyState: ConnectionState ->
                rewardedVideoEmmits.event == 11 && scruffyState.state == ScruffyState.CONNECT
            }
    ).filter { it }

/**
 * Code 3 matches isBannerShown for Appodeal; the banner stream is combined without any
 * prefiltering.
 */
val AppodealManager.bannerShownObservable: Observable<Boolean>
    get() = Observable.combineLatest(
            bannerObservable,
            App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() },
            BiFunction { bannerEmmits: AppodealEvent, scruffyState: ConnectionState ->
                bannerEmmits.event == 3 && scruffyState.state == ScruffyState.CONNECT
            }
    ).filter { it }

/**
 * Only code 8 passes here, so code 14, which isInterstitialFailedToLoad also treats as a failure,
 * never reaches subscribers.
 */
val AppodealManager.interstitialFailedObservable: Observable<Boolean>
    get() = Observable.combineLatest(
            interstitialObservable.filter { true },
            App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() },
            BiFunction { interstitialEmmits: AppodealEvent, scruffyState: ConnectionState ->
                interstitialEmmits.event == 8 && scruffyState.state == ScruffyState.CONNECT
            }
    ).filter { it }

val interstitialClosedObservable: Observable<Boolean>
    get() = App.appComponent.appodealManagerObservable()
            .flatMap { it.interstitialClosedObservable }

val interstitialFailedObservable: Observable<Boolean>
    get() = App.appComponent.appodealManagerObservable()
            .flatMap { it.interstitialFailedObservable }


/**
 * Resolves to a BannersController once the user's options pass filter, with provider defaulting to
 * "none"; options the filter rejects trigger stop() and are skipped.
 */
fun IBannerInit.initBanner(
        page: IBannerAds,
        place: Long,
        @AdsType provider: String = "none"
): Observable<BannersController> {
    // For each user id, this posts to dbHandler a database subscription that re-reads that user's
    // UserOptions on each change and forwards non-null results while the emitter is live.
    var userConfigObservable = subscribeUserId()
            .flatMap { userId ->
                Observable.create<UserOptions> { emitter ->
                    dbHandler.post {
                        val subscription = db.subscribe(UserOptions::class.java)
                                .transform { db.boxFor(UserOptions::class.java).get(userId) }
                                .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                        // Disposing the emitter cancels the database subscription, so it stops
                        // delivering once downstream takes its first value or is disposed.
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
    // This synchronous read runs only for a known user id above zero; otherwise userOptions stays
    // null and the chain waits for the live stream.
    val userOptions = currentUserId?.let { userId ->
        db.takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
    }
    if (userOptions != null) {
        // startWith puts the stored options first, so filter can accept them at once without
        // waiting for a database change.
        userConfigObservable = userConfigObservable.startWith(userOptions)
    }
    return userConfigObservable
            .map { filter(it) }
            .filter {
                // Every rejected options value calls stop() and is dropped; only the first
                // accepted one goes on, and the options themselves are not used when the
                // controller is built.
                if (!it) {
                    stop()
                }
                it
            }
            .first()
            .applySchedulers()
            .map { BannersController(page, provider, place) }
}


@AdsType
val AdsEvent.adsType: String
    get() = when (this) {
        is AppodealEvent -> "APPODEAL"
        is ApplovinEvent -> "APPLOVIN"
        else             -> "none"
    }

/**
 * Only the receiver's provider is checked first; any provider other than the two named ones gives
 * "undefined" without looking at type.
 */
@AdType
val AdsEvent.adType: String
    get() = when (adsType) {
        "APPODEAL" -> {
            // For example, an Appodeal event of type 3 gives "interstitial", and a type outside 2
            // to 4 gives "undefined".
            when (type) {
                4 -> "rewarded_video"
                3 -> "interstitial"
                2 -> "banner"
                else -> "undefined"
            }
        }
        "APPLOVIN" -> {
            // AppLovin types use the same numbers 2 to 4 as Appodeal, so both branches give
            // identical labels.
            when (type) {
                4 -> "rewarded_video"
                3 -> "interstitial"
                2 -> "banner"
                else -> "undefined"
            }
        }
        else                        -> "undefined"
    }


/**
 * Unlike AdsEvent.adsType, which gives "none", an unmatched IAds implementation gives null.
 */
val IAds.adsType: String?
    get() = when (this) {
        is AppodealManager -> "APPODEAL"
        is ApplovinManager -> "APPLOVIN"
        else               -> null
    }

/**
 * Only AppLovin events carry a network name, read from the extra, and it is null when that key is
 * absent.
 */
val AdsEvent.adNetwork: String?
    get() = when (this) {
        is AppodealEvent -> null
        is ApplovinEvent -> extra.getString("ApplovinEvent.Extra.NetworkName")
        else             -> null
    }

/**
 * Codes without a branch, such as 10, 0 or negatives, become "unknown".
 */
fun Int.convertTrigger(): String = when (this) {
    1 -> "skip"
    2 -> "like_read"
    3 -> "like_send"
    4 -> "swipe"
    5 -> "chat_from_dating"
    6 -> "message_by_ads"
    7 -> "editor"
    8 -> "timer_lock"
    9 -> "fullscreen"
    11 -> "auto_symp_unlock"
    12 -> "symp_unlock"
    else -> "unknown"
}


/**
 * Any value other than "rewarded_video", including "banner", falls through to interstitial close
 * events.
 */
fun AdsManager.observeAdsClosed(@AdType adType: String): Observable<out AdsEvent> =
        when (adType) {
            "rewarded_video" -> getRewardedVideoObservable().filter { it.isRewardedVideoClosed }
            else -> getInterstitialObservable().filter { it.isInterstitialClosed }
        }

/**
 * Uses the adsManager of the app component's lifelong instance, so callers need no AdsManager
 * reference.
 */
fun observeAdsClosed(@AdType adType: String): Observable<out AdsEvent> = App.appComponent.lifelongInstance().adsManager.observeAdsClosed(adType)

// The same checks called as functions.
@JvmName("isRewardedVideoShownFn") fun AdsEvent.isRewardedVideoShown(): Boolean = isRewardedVideoShown
/**
 * Each JvmName gives the function a JVM name that differs from the property getter, whose compiled
 * name would otherwise clash with the function's signature.
 */
@JvmName("isRewardedVideoClosedFn") fun AdsEvent.isRewardedVideoClosed(): Boolean = isRewardedVideoClosed
@JvmName("isRewardedVideoFailedToLoadFn") fun AdsEvent.isRewardedVideoFailedToLoad(): Boolean = isRewardedVideoFailedToLoad
@JvmName("isRewardedVideoLoadedFn") fun AdsEvent.isRewardedVideoLoaded(): Boolean = isRewardedVideoLoaded
@JvmName("isRewardedVideoPreloadStartedFn") fun AdsEvent.isRewardedVideoPreloadStarted(): Boolean = isRewardedVideoPreloadStarted
@JvmName("isInterstitialShownFn") fun AdsEvent.isInterstitialShown(): Boolean = isInterstitialShown
@JvmName("isInterstitialClosedFn") fun AdsEvent.isInterstitialClosed(): Boolean = isInterstitialClosed
@JvmName("isInterstitialFailedToLoadFn") fun AdsEvent.isInterstitialFailedToLoad(): Boolean = isInterstitialFailedToLoad
@JvmName("isInterstitialLoadedFn") fun AdsEvent.isInterstitialLoaded(): Boolean = isInterstitialLoaded
@JvmName("isInterstitialPreloadStartedFn") fun AdsEvent.isInterstitialPreloadStarted(): Boolean = isInterstitialPreloadStarted
@JvmName("isClickedFn") fun AdsEvent.isClicked(): Boolean = isClicked
@JvmName("isExpiredFn") fun AdsEvent.isExpired(): Boolean = isExpired
@JvmName("isShowFailedFn") fun AdsEvent.isShowFailed(): Boolean = isShowFailed
@JvmName("isBannerFailedToLoadAdFn") fun AdsEvent.isBannerFailedToLoadAd(): Boolean = isBannerFailedToLoadAd
@JvmName("isBannerLoadedFn") fun AdsEvent.isBannerLoaded(): Boolean = isBannerLoaded
@JvmName("isBannerPreloadStartedFn") fun AdsEvent.isBannerPreloadStarted(): Boolean = isBannerPreloadStarted
@JvmName("adsTypeFn") fun AdsEvent.getAdsType(): String = adsType
@JvmName("adTypeFn") fun AdsEvent.getAdType(): String = adType
@JvmName("adNetworkFn") fun AdsEvent.getAdNetwork(): String? = adNetwork
@JvmName("applovinMaxAdInfoFn") fun AdsEvent.getApplovinMaxAdInfo(): ApplovinMaxAdInfo? = applovinMaxAdInfo
@JvmName("dailyStartNumberFn") fun IRequestTime?.getDailyStartNumber(): Int = dailyStartNumber
