/*
 * Parcelable ad details that AdTrackRequest nests under applovinMaxAdInfo. Only format is
 * non-null.
 */
package com.zennolor.twosteps.api.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplovinMaxAdInfo(
    val format: AdTrackFormat,
    val adUnitId: String?,
    val networkName: String?,
    val placement: String?,
    val creativeId: String?
) : Parcelable
