/*
 * Parcelable pair of an ad format label and its display name.
 */
package com.zennolor.twosteps.api.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdTrackFormat(val label: String?,
                         val displayName: String?) : Parcelable
