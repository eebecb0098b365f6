/*
 * Gives the input field the app's font when it is created.
 */
package com.zennolor.twosteps.utils.views.customText

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A text input field in the app's font.
 */
class CustomInputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {
    /**
     * This runs after the attributes are applied, so applyAppFont sees any bold text style set in
     * XML.
     */
    init {
        applyAppFont()
    }
}
