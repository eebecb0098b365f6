/*
 * Gives the button the app's font when it is created.
 */
package com.zennolor.twosteps.utils.views.customButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zennolor.twosteps.utils.views.customText.applyAppFont

/**
 * A button in the app's font.
 */
class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * This runs after the superclass constructor has applied the XML attributes and style, so
     * applyAppFont already sees a bold textStyle.
     */
    init {
        applyAppFont()
    }
}
