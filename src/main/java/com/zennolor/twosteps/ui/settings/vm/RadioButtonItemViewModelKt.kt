/*
 * Maps a row position code to a background drawable, with 1, 2 and 4 rounded and every other code
 * plain white.
 */
@file:JvmName("RadioButtonItemViewModelKt")

package com.zennolor.twosteps.ui.settings.vm

import com.zennolor.twosteps.R

fun Int.getBackground() =
    when (this) {
        1 -> R.drawable.rounded_corners
        2 -> R.drawable.top_rounded_corners
        4 -> R.drawable.bottom_rounded_corners
        else -> R.drawable.white_rectangle
    }
