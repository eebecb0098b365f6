/*
 * Holds the fields of one ad tracking event. AdsManager's annotations constrain network and
 * adType, and applovinMaxAdInfo defaults to null.
 */
package com.zennolor.twosteps.api.requests

import com.zennolor.twosteps.ads.AdsManager

data class AdTrackRequestData(@AdsManager.Companion.AdsType val network: String,
                              @AdsManager.Companion.AdType val adType: String,
                              val place: Long,
                              val adNetwork: String?,
                              val applovinMaxAdInfo: ApplovinMaxAdInfo? = null)
