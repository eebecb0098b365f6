/*
 * Statistics event names and ad type labels for AppLovin ads, plus a mapping of lowercase ad
 * format keys to those labels.
 */
package com.zennolor.twosteps.statistics

import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.utils.extensions.adType

object ApplovinStatistics {
    const val PRICE_CONVERT = 1000000
    const val APPLOVIN_AD_LOADED = "applovin_ad_loaded"
    const val APPLOVIN_ADS_ERROR = "applovin_ads_error"
    const val APPLOVIN_ADS_SHOW_START = "applovin_ads_show_start"
    const val APPLOVIN_ADS_SHOW_STOP = "applovin_ads_show_stop"
    const val APPLOVIN_REQUEST_SEND = "applovin_request_send"

    /**
     * Capitalized labels returned by toAdType.
     */
    const val AD_TYPE_BANNER = "Banner"
    const val AD_TYPE_REWARDED = "Rewarded"
    const val AD_TYPE_INTERSTITIAL = "Interstitial"

    /**
     * Matching is exact, so "Banner" returns null while "banner" returns AD_TYPE_BANNER.
     */
    fun String.toAdType() = when(this) {
        "banner" -> AD_TYPE_BANNER
        "rewarded_video" -> AD_TYPE_REWARDED
        "interstitial" -> AD_TYPE_INTERSTITIAL
        else -> null
    }

    /**
     * Null whenever adType is a key outside the three mapped ones.
     */
    fun toAdType(event: AdsEvent) = event.adType.toAdType()
}
