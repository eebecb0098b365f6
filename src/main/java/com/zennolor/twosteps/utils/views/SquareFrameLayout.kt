/*
 * Makes the frame's height follow its width.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame layout as high as it is wide.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The width spec is passed for both dimensions, so the height is measured under the same
     * constraints as the width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
