/*
 * Helpers for an integer sex code, where only 1 counts as male.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R

// 1 stands for male
fun Int.isMan(): Boolean = this == 1

fun Int.isWoMan(): Boolean = !isMan()

/**
 * Null and every code other than 1 get the woman placeholder.
 */
fun Int?.getPlaceholderRes(): Int = if (this?.isMan() == true)
    R.drawable.avatar_placeholder_man
else
    R.drawable.avatar_placeholder_woman
