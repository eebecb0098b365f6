/*
 * ObjectBox entity holding the MoPub banner, interstitial and rewarded video ad unit ids, all
 * empty by default.
 */
package com.zennolor.twosteps.database

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MopubInitSettings(
        @Id
        var id: Long = 1L,
        val bannerAdUnitId: String = "",
        val interstitialAdUnitId: String = "",
        val rewardedVideoAdUnitId: String = ""
)
