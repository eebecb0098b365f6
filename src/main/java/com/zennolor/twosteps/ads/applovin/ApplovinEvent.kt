/*
 * ApplovinEvent turns one ad lifecycle notification into three values handed to AdsEvent: an
 * ad-type code, an event code and a Bundle of extras. The companion's factories create each event.
 * The Bundle helpers read a nullable MaxAd, and optionally a MaxReward, into extras. Callers
 * usually build the Bundle with one of those helpers first and then pass it to the factory that
 * matches the callback. Load failures are the exception: they come with no MaxAd, so their
 * factories go through onAdLoadFailed, which picks the event code from the ad type.
 */
package com.zennolor.twosteps.ads.applovin

import android.os.Bundle
import androidx.annotation.IntDef
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.api.requests.AdTrackFormat
import com.zennolor.twosteps.api.requests.ApplovinMaxAdInfo
import com.zennolor.twosteps.utils.extensions.putNotNullDouble
import com.zennolor.twosteps.utils.extensions.putNotNullInt
import com.zennolor.twosteps.utils.extensions.putNotNullParcelable
import com.zennolor.twosteps.utils.extensions.putNotNullString

/**
 * The defaults of 0 for type and event belong to neither IntDef set. Bundle does not override
 * equals, so two events are equal under the data-class equals only when they share the same Bundle
 * instance.
 */
data class ApplovinEvent(
    @Companion.ApplovinType override val type: Int = 0,
    @Companion.ApplovinEventType override val event: Int = 0,
    override val extra: Bundle = Bundle(),
) : AdsEvent(type, event, extra) {

    companion object {
        /**
         * The SDK lifecycle codes are negative, so they cannot collide with the positive per-ad
         * codes below.
         */
        const val SDK_START_INIT = -1
        const val SDK_INIT_SUCCESSFUL = -2

        const val COMMON_TYPE = 1
        const val BANNER_VIEW_TYPE = 2
        const val INTERSTITIAL_TYPE = 3
        const val REWARDED_VIDEO_TYPE = 4

        /**
         * Event codes are unique across all ad types: banner uses 1–8, interstitial 9–14, rewarded
         * 15–23, and the preload codes are 101, 109 and 115. The event code alone therefore
         * identifies the ad type.
         */
        const val BANNER_ON_AD_PRELOAD_STARTED = 101
        const val BANNER_ON_AD_CLICKED = 1
        const val BANNER_ON_AD_COLLAPSED = 2
        const val BANNER_ON_AD_DISPLAY_FAILED = 3
        const val BANNER_ON_AD_DISPLAYED = 4
        const val BANNER_ON_AD_EXPANDED = 5
        const val BANNER_ON_AD_HIDDEN = 6
        const val BANNER_ON_AD_LOAD_FAILED = 7
        const val BANNER_ON_AD_LOADED = 8

        const val INTERSTITIAL_ON_AD_PRELOAD_STARTED = 109
        const val INTERSTITIAL_ON_AD_LOAD_FAILED = 9
        const val INTERSTITIAL_ON_AD_CLICKED = 10
        const val INTERSTITIAL_ON_AD_DISPLAYED = 11
        const val INTERSTITIAL_ON_AD_LOADED = 12
        const val INTERSTITIAL_ON_AD_HIDDEN = 13
        const val INTERSTITIAL_ON_AD_DISPLAY_FAILED = 14

        const val REWARDED_VIDEO_ON_AD_PRELOAD_STARTED = 115
        const val REWARDED_VIDEO_ON_AD_LOAD_FAILED = 15
        const val REWARDED_VIDEO_ON_AD_CLICKED = 16
        const val REWARDED_VIDEO_ON_AD_DISPLAYED = 17
        const val REWARDED_VIDEO_ON_USER_REWARDED = 19
        const val REWARDED_VIDEO_ON_AD_LOADED = 21
        const val REWARDED_VIDEO_ON_AD_HIDDEN = 22
        const val REWARDED_VIDEO_ON_AD_DISPLAY_FAILED = 23

        /**
         * These are the Bundle keys for extras. Each carries the same prefix, so they stay
         * distinct from other keys placed in a shared Bundle.
         */
        const val AD_UNIT_ID = "ApplovinEvent.Extra.AdUnitId"
        const val AD_FORMAT_LABEL = "ApplovinEvent.Extra.AdFormatLabel"
        const val AD_INFO = "ApplovinEvent.Extra.ApplovinMaxAdInfo"
        const val AD_SIZE_WIDTH = "ApplovinEvent.Extra.AdSizeWidth"
        const val AD_SIZE_HEIGHT = "ApplovinEvent.Extra.AdSizeHeight"
        const val REVENUE = "ApplovinEvent.Extra.ApplovinMaxRevenue"
        const val REVENUE_PRECISION = "ApplovinEvent.Extra.ApplovinMaxRevenuePrecision"
        const val NETWORK_NAME = "ApplovinEvent.Extra.NetworkName"
        const val ERROR_CODE = "ApplovinEvent.Extra.ErrorCode"
        const val AMOUNT = "ApplovinEvent.Extra.Amount"

        /**
         * Events without extras keep the default empty Bundle, so a reader never gets a null
         * extra.
         */
        fun onSdkStartInit(): ApplovinEvent {
            return ApplovinEvent(COMMON_TYPE, SDK_START_INIT)
        }

        fun onSdkInitSuccessful(): ApplovinEvent {
            return ApplovinEvent(COMMON_TYPE, SDK_INIT_SUCCESSFUL)
        }

        fun onBannerAdPreloadStarted(): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_PRELOAD_STARTED)
        }

        /**
         * The Bundle is stored as passed, with no copy made, so later changes to it show up in the
         * event.
         */
        fun onBannerAdClicked(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_CLICKED, bundle)
        }

        fun onBannerAdCollapsed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_COLLAPSED, bundle)
        }

        fun onBannerAdDisplayFailed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_DISPLAY_FAILED, bundle)
        }

        fun onBannerAdDisplayed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_DISPLAYED, bundle)
        }

        fun onBannerAdExpanded(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_EXPANDED, bundle)
        }

        fun onBannerAdHidden(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_HIDDEN, bundle)
        }

        fun onBannerAdLoaded(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(BANNER_VIEW_TYPE, BANNER_ON_AD_LOADED, bundle)
        }

        /**
         * A load failure has no MaxAd to read, so the event carries only the ad unit id and the
         * error code.
         */
        fun onBannerAdLoadFailed(adUnitId: String?, errorCode: Int): ApplovinEvent {
            return onAdLoadFailed(BANNER_VIEW_TYPE, adUnitId, errorCode)
        }

        fun onInterstitialAdPreloadStarted(): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_PRELOAD_STARTED)
        }

        fun onInterstitialAdLoadFailed(adUnitId: String?, errorCode: Int): ApplovinEvent {
            return onAdLoadFailed(INTERSTITIAL_TYPE, adUnitId, errorCode)
        }

        fun onInterstitialAdClicked(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_CLICKED, bundle)
        }

        fun onInterstitialAdDisplayed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_DISPLAYED, bundle)
        }

        fun onInterstitialAdLoaded(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_LOADED, bundle)
        }

        fun onInterstitialAdHidden(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_HIDDEN, bundle)
        }

        fun onInterstitialAdDisplayFailed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(INTERSTITIAL_TYPE, INTERSTITIAL_ON_AD_DISPLAY_FAILED, bundle)
        }

        fun onRewardedVideoAdPreloadStarted(): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_PRELOAD_STARTED)
        }

        fun onRewardedVideoAdLoadFailed(adUnitId: String?, errorCode: Int): ApplovinEvent {
            return onAdLoadFailed(REWARDED_VIDEO_TYPE, adUnitId, errorCode)
        }

        fun onRewardedVideoAdClicked(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_CLICKED, bundle)
        }

        fun onRewardedVideoAdDisplayed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_DISPLAYED, bundle)
        }

        fun onRewardedVideoUserRewarded(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_USER_REWARDED, bundle)
        }

        fun onRewardedVideoAdLoaded(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_LOADED, bundle)
        }

        fun onRewardedVideoAdHidden(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_HIDDEN, bundle)
        }

        fun onRewardedVideoAdDisplayFailed(bundle: Bundle): ApplovinEvent {
            return ApplovinEvent(REWARDED_VIDEO_TYPE, REWARDED_VIDEO_ON_AD_DISPLAY_FAILED, bundle)
        }

        /**
         * The when has no else branch. COMMON_TYPE or any other value leaves event at 0, which is
         * outside ApplovinEventType. For example, INTERSTITIAL_TYPE with adUnitId "u" and
         * errorCode 5 gives type 3, event 9, and extras AD_UNIT_ID="u" and ERROR_CODE=5.
         */
        fun onAdLoadFailed(@ApplovinType type: Int, adUnitId: String?, errorCode: Int): ApplovinEvent {
            var event = 0
            when (type) {
                BANNER_VIEW_TYPE -> event = BANNER_ON_AD_LOAD_FAILED
                INTERSTITIAL_TYPE -> event = INTERSTITIAL_ON_AD_LOAD_FAILED
                REWARDED_VIDEO_TYPE -> event = REWARDED_VIDEO_ON_AD_LOAD_FAILED
            }
            val extra = Bundle()
            // A null adUnitId is handed to putNotNullString rather than being written directly.
            extra.putNotNullString(AD_UNIT_ID, adUnitId)
            // The error code is always written with plain putInt, because it is a non-null Int.
            extra.putInt(ERROR_CODE, errorCode)
            return ApplovinEvent(type, event, extra)
        }

        /**
         * Every MaxAd property is read through safe calls, so a null ad produces null for each
         * field and never throws. Nested values such as the format size are null whenever any link
         * in the chain is null.
         */
        fun getMaxAdBundle(ad: MaxAd?): Bundle {
            val extra = Bundle()
            extra.putNotNullDouble(REVENUE, ad?.revenue)
            extra.putNotNullString(REVENUE_PRECISION, ad?.revenuePrecision)
            extra.putNotNullString(AD_FORMAT_LABEL, ad?.format?.label)
            extra.putNotNullInt(AD_SIZE_HEIGHT, ad?.format?.size?.height)
            extra.putNotNullInt(AD_SIZE_WIDTH, ad?.format?.size?.width)
            extra.putNotNullString(AD_UNIT_ID, ad?.adUnitId)
            extra.putNotNullString(NETWORK_NAME, ad?.networkName)

            // The parcelable is always constructed, even for a null ad, in which case all its
            // fields are null. It repeats the label, unit id and network name, and adds
            // displayName, placement and creativeId, which have no plain keys of their own.
            extra.putNotNullParcelable(
                AD_INFO,
                ApplovinMaxAdInfo(
                    AdTrackFormat(ad?.format?.label, ad?.format?.displayName),
                    ad?.adUnitId,
                    ad?.networkName,
                    ad?.placement,
                    ad?.creativeId
                )
            )
            return extra
        }

        /**
         * This builds on the full ad Bundle and then adds ERROR_CODE, so display-failure events
         * carry the ad fields together with the code.
         */
        fun getAdDisplayFailed(ad: MaxAd?, errorCode: Int): Bundle {
            val bundle = getMaxAdBundle(ad)
            bundle.putInt(ERROR_CODE, errorCode)
            return bundle
        }

        /**
         * A null reward leaves only the ad fields.
         */
        fun getUserRewarded(ad: MaxAd?, reward: MaxReward?): Bundle {
            val bundle = getMaxAdBundle(ad)
            reward?.let {
                bundle.putInt(AMOUNT, it.amount)
                // This overwrites the format label that getMaxAdBundle wrote from ad.format.label.
                // Rewarded events therefore carry the reward label under AD_FORMAT_LABEL. Because
                // plain putString is used, a null reward label is stored as a null value.
                bundle.putString(AD_FORMAT_LABEL, it.label)
            }

            return bundle
        }

        /**
         * IntDef lets Android lint flag type arguments outside these four codes. It does nothing
         * at runtime, even with RUNTIME retention.
         */
        @IntDef(COMMON_TYPE, BANNER_VIEW_TYPE, INTERSTITIAL_TYPE, REWARDED_VIDEO_TYPE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ApplovinType

        /**
         * This lists all 26 event codes: 2 SDK, 9 banner, 7 interstitial and 8 rewarded. Any new
         * code must be added here as well, or lint will reject it at annotated parameters.
         */
        @IntDef(
            SDK_START_INIT,
            SDK_INIT_SUCCESSFUL,
            BANNER_ON_AD_CLICKED,
            BANNER_ON_AD_COLLAPSED,
            BANNER_ON_AD_DISPLAY_FAILED,
            BANNER_ON_AD_DISPLAYED,
            BANNER_ON_AD_EXPANDED,
            BANNER_ON_AD_HIDDEN,
            BANNER_ON_AD_LOAD_FAILED,
            BANNER_ON_AD_LOADED,
            BANNER_ON_AD_PRELOAD_STARTED,
            INTERSTITIAL_ON_AD_LOAD_FAILED,
            INTERSTITIAL_ON_AD_PRELOAD_STARTED,
            INTERSTITIAL_ON_AD_CLICKED,
            INTERSTITIAL_ON_AD_DISPLAYED,
            INTERSTITIAL_ON_AD_LOADED,
            INTERSTITIAL_ON_AD_HIDDEN,
            INTERSTITIAL_ON_AD_DISPLAY_FAILED,
            REWARDED_VIDEO_ON_AD_LOAD_FAILED,
            REWARDED_VIDEO_ON_AD_PRELOAD_STARTED,
            REWARDED_VIDEO_ON_AD_CLICKED,
            REWARDED_VIDEO_ON_AD_DISPLAYED,
            REWARDED_VIDEO_ON_USER_REWARDED,
            REWARDED_VIDEO_ON_AD_HIDDEN,
            REWARDED_VIDEO_ON_AD_LOADED,
            REWARDED_VIDEO_ON_AD_DISPLAY_FAILED
        )
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ApplovinEventType
    }
}
