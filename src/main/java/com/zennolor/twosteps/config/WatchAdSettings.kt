/*
 * Parcelable settings for watching an ad: like count, ad type string and design version,
 * defaulting to 0, "undefined" and 1.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable

import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ui.sympathies.SympathiesVersion
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchAdSettings(val likeCount: Int = 0, @AdsManager.Companion.AdType val adType: String = "undefined", @SympathiesVersion val designType: Int = 1) : Parcelable
