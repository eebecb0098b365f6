/*
 * Applies a Typeface object to a range through CustomTypefaceSpan. Its family name is unused
 * because both paint hooks there skip the superclass.
 */
package com.zennolor.twosteps.utils.spannable

import android.graphics.Typeface
import android.text.SpannableString

class CustomFontSpannable(
    private val mFont: Typeface?,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            CustomTypefaceSpan("", mFont), start, end, flag
        )
    }
}
