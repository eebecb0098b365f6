/*
 * A TypefaceSpan that sets a given Typeface object on the paint, faking any bold or italic style
 * that the new typeface lacks.
 */
package com.zennolor.twosteps.utils.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?,
                         private val newType: Typeface?) : TypefaceSpan(family) {
    
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }
    
    /**
     * Measuring uses the same paint changes as drawing, so layout widths match the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
    
    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            val old: Typeface = paint.typeface ?: Typeface.DEFAULT
            // Style bits of the old typeface that the new one lacks are faked on the paint
            val fake = old.style and (tf?.style?.inv() ?: 0)
            
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            
            // A null `tf` clears the paint's typeface.
            paint.typeface = tf
        }
    }
}
