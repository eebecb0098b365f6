/*
 * The contract for style helpers: `flag` is the Spanned flag that `setSpan` passes when styling
 * `start` until `end`.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString

interface ISpannable {
    
    val flag: Int
    fun setSpan(spannableString: SpannableString, start: Int, end: Int)
}
