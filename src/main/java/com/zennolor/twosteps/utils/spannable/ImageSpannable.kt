/*
 * Places a drawable over a range as an ImageSpan, sized by the given width and height or by the
 * drawable's own size.
 */
package com.zennolor.twosteps.utils.spannable

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

class ImageSpannable(
    private val mDrawable: Drawable?,
    private val mVerticalAlignment: Int = DynamicDrawableSpan.ALIGN_BASELINE,
    private val mIconWidth: Int? = null,
    private val mIconHeight: Int? = null,
    flag: Int = 0
) : SpannableBase(flag) {
    
    override fun setSpan(
        spannableString: SpannableString,
        start: Int,
        end: Int
    ) {
        // With a null drawable, nothing is set and the text stays as is.
        mDrawable?.apply {
            // Intrinsic sizes may be -1 for drawables without a size, so such drawables need
            // explicit dimensions.
            val iconWidth = mIconWidth ?: intrinsicWidth
            val iconHeight = mIconHeight ?: intrinsicHeight
            // ImageSpan sizes itself from the bounds. The drawable instance itself is changed,
            // which affects every other user of it.
            mDrawable.setBounds(
                0,
                0, iconWidth, iconHeight
            )
            val imageSpan = ImageSpan(
                mDrawable, mVerticalAlignment
            )
            spannableString.setSpan(imageSpan, start, end, flag)
        }
    }
}
