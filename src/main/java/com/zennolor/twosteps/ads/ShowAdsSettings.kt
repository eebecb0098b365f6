/*
 * Bundles a provider with show options, not immediate and preloaded-only by default, plus the
 * required CustomData.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType

data class ShowAdsSettings(
    @AdsType val adProvider: String,
    val isImmediately: Boolean = false,
    val showPreloadedOnly: Boolean = true,
    val customData: CustomData
)
