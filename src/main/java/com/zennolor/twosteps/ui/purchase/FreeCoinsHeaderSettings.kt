/*
 * Holds the display state of a free-coins header: a coin amount plus flags for header and progress
 * visibility.
 */
package com.zennolor.twosteps.ui.purchase

data class FreeCoinsHeaderSettings(
    val isNullableFreeCoins: Boolean,
    val coinsAmount: Int,
    val isProgressVisible: Boolean,
    val isHeaderVisible: Boolean
)
