/*
 * Parcelable value holding one ad's unique ID, defaulting to empty.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ads(
        val adUniqueId: String = ""): Parcelable
