/*
 * Strikes through a range with a new StrikethroughSpan on each call, using the stored flag.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString
import android.text.style.StrikethroughSpan

class StrikethroughSpannable(flag: Int = 0) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            StrikethroughSpan(), start, end, flag
        )
    }
}
