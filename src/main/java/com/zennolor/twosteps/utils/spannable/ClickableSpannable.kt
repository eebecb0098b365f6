/*
 * Makes a range clickable, calls `onSpannableClick` on tap and lets the caller adjust how the text
 * is drawn.
 */
package com.zennolor.twosteps.utils.spannable

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpannable(
    val updateDrawState: (TextPaint) -> Unit = {},
    val onSpannableClick: () -> Unit,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSpannableClick()
            }
            
            override fun updateDrawState(ds: TextPaint) {
                // The default ClickableSpan styling, link colour and underline, is applied first
                // so the caller's lambda can override it.
                super.updateDrawState(ds)
                // The qualified `this` reaches the property; a plain call would recurse into this
                // override.
                this@ClickableSpannable.updateDrawState(ds)
            }
        }, start, end, flag)
    }
}
