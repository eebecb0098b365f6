/*
 * Sets an absolute text size over a range. With its one-argument constructor, AbsoluteSizeSpan
 * reads `mTextSize` as pixels.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

class TextSizeSpannable(
    private val mTextSize: Int,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            AbsoluteSizeSpan(mTextSize), start, end, flag
        )
    }
}
