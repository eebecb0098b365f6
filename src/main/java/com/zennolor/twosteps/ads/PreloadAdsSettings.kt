/*
 * Names an ad type to preload, with an optional provider string that stays null unless a caller
 * gives one.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.AdsManager.Companion.AdType
import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType

data class PreloadAdsSettings(@AdType val adType: String, @AdsType val adProvider: String? = null)
