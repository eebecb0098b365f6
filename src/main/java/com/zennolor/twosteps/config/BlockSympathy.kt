/*
 * Parcelable switch with a numeric redesign variant and display settings, disabled with default
 * settings unless given.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockSympathy(val enabled: Boolean = false,
                         val redesignVersion: Int = 0,
                         val settings: BlockSympathySettings = BlockSympathySettings()) : Parcelable
