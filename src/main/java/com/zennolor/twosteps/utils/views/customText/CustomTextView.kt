/*
 * Gives the text view the app's font when it is created.
 */
package com.zennolor.twosteps.utils.views.customText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in the app's font.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * This runs after the superclass has read the XML attributes, so a bold style picks the bold
     * face.
     */
    init {
        applyAppFont()
    }
}
