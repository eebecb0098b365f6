/*
 * Underlines a range with a new UnderlineSpan on each call, using the stored flag.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString
import android.text.style.UnderlineSpan

class UnderlineSpannable(flag: Int = 0) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            UnderlineSpan(), start, end, flag
        )
    }
}
