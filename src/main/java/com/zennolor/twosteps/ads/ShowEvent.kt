/*
 * Describes a shown ad by its provider string, its ad type as an Int, and its Long place id.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.AdsManager.Companion.AdType
import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType

data class ShowEvent(@AdsType val providerType: String, @AdType val adType: Int, val place: Long)
