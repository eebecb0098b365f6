/*
 * A per-user radar tooltip flag whose id defaults to getCurrentUserId, or to 1 when that returns
 * null.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadarTooltipSetting(
    var id: Long = getCurrentUserId() ?: 1,
    val enabled: Boolean = false
) : Parcelable
