/*
 * Immutable pair of flags, dating-banner visibility and premium, with data-class equality and
 * copy.
 */
package com.zennolor.twosteps.utils.extensions

data class MainScreenBannerSettings(
    val showBannerInDating: Boolean,
    val premium: Boolean
)
