/*
 * Parcelable texts, price and like counts for display, with separate optional premium texts.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Premium texts may be null while plain texts default to empty, and group defaults to unknown.
 */
@Parcelize
data class BlockSympathySettings(val text: String = "", val buttonText: String = "",
                                 val textPremium: String? = null, val buttonTextPremium: String? = null,
                                 val showPhotos: Boolean = true, val group: String = "unknown",
                                 val price: Int = 0, val freeLikesCount: Int = 0, val paidLikesCount: Int = 0) : Parcelable
