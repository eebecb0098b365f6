package com.zennolor.twosteps.utils.views.customText

import android.graphics.Typeface
import android.widget.TextView
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.FontManager

/**
 * Gives the custom text views the app's font: the bold face when the view's text style is bold,
 * the regular face otherwise.
 */
internal fun TextView.applyAppFont() {
    if (isInEditMode) return
    val type = if (typeface?.isBold == true) FontManager.Constants.MANROPE_BOLD else FontManager.Constants.MANROPE_REGULAR
    typeface = App.appComponent.lifelongInstance().fontManager.getTypeFace(type) ?: Typeface.DEFAULT
}
