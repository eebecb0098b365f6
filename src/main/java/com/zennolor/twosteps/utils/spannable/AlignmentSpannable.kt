/*
 * Applies a fixed paragraph alignment over a range, using the stored flag.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan

class AlignmentSpannable(
    private val mAlign: Layout.Alignment,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        // A new span is made on each call, so one instance can style several ranges without moving
        // an earlier span.
        spannableString.setSpan(
            AlignmentSpan.Standard(mAlign), start, end, flag
        )
    }
}
