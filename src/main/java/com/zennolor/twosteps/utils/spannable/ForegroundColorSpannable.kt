/*
 * Colours a range's text with `mColor`, a packed ARGB int, through a new ForegroundColorSpan on
 * each call.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

class ForegroundColorSpannable(
    private val mColor: Int,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            ForegroundColorSpan(mColor), start, end, flag
        )
    }
}
