/*
 * Immutable bundle of locker options: a design version, an ad-unlock flag, and the ad and
 * serial-likes settings; every field has a default, so an empty constructor gives design 0 with ad
 * unlock off.
 */
package com.zennolor.twosteps.ui.sympathies.locker

import com.zennolor.twosteps.config.SerialLikesSettings
import com.zennolor.twosteps.config.WatchAdSettings

data class LockSettings(
    // one of LockerDesign values,
    // up to 1
    val lockerDesignVersion: Int = 0,

    val isUnlockWithAdsPossible: Boolean = false,

    val watchAdSettings: WatchAdSettings = WatchAdSettings(),

    val serialLikesSettings: SerialLikesSettings = SerialLikesSettings()
)
