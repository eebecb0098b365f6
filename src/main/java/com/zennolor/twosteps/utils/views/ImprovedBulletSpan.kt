package com.zennolor.twosteps.utils.views

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * A bullet of the given radius and colour before the first line of a paragraph, centred on that
 * line's height, with gapWidth between the bullet and the text.
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int,
    @ColorInt private val color: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val oldStyle = paint.style
        val oldColor = paint.color
        paint.style = Paint.Style.FILL
        paint.color = color
        val cx = x + dir * bulletRadius.toFloat()
        val cy = (top + bottom) / 2f
        canvas.drawCircle(cx, cy, bulletRadius.toFloat(), paint)
        paint.style = oldStyle
        paint.color = oldColor
    }
}
