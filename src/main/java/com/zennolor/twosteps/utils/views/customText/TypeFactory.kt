/*
 * Loads seven Manrope typeface weights when the class is constructed, each through the getFont
 * extension on a font resource id. It exposes them as nullable properties that only code in the
 * same module can reassign.
 */
package com.zennolor.twosteps.utils.views.customText

import android.content.Context
import android.graphics.Typeface
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getFont

class TypeFactory(context: Context) {
    /**
     * Declared nullable, so callers must check for null before applying any of these typefaces.
     */
    var manropeBold: Typeface? = R.font.manrope_bold.getFont(context)
        internal set
    var manropeExtraBold: Typeface? = R.font.manrope_extra_bold.getFont(context)
        internal set
    var manropeExtraLight: Typeface? = R.font.manrope_extra_light.getFont(context)
        internal set
    var manropeLight: Typeface? = R.font.manrope_light.getFont(context)
        internal set
    var manropeMedium: Typeface? = R.font.manrope_medium.getFont(context)
        internal set
    var manropeRegular: Typeface? = R.font.manrope_regular.getFont(context)
        internal set
    var manropeSemiBold: Typeface? = R.font.manrope_semi_bold.getFont(context)
        internal set
}
