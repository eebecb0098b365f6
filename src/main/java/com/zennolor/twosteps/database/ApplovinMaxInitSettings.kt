/*
 * ObjectBox entity holding three ad unit id strings, keyed by id.
 */
package com.zennolor.twosteps.database

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ApplovinMaxInitSettings(
    @Id
    var id: Long = 1,
    val bannerAdUnitId: String = "",
    val interstitialAdUnitId: String = "",
    val rewardedVideoAdUnitId: String = ""
)
