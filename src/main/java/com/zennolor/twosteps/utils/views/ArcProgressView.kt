/*
 * Draws a horseshoe-shaped progress gauge: a gray 240-degree track with a gradient arc on top
 * covering current/max of it. Setting current redraws the view, and the size comes from width
 * alone, so the arc is a circle as wide as the view.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen

class ArcProgressView : View {

    var current = 0f
        set(value) {
            field = value
            invalidate()
        }
    var max = 100f
    private val mStartAngle = 150f
    /**
     * Starting at 150 degrees, clockwise from 3 o'clock, and sweeping 240 ends at 30 degrees,
     * which leaves a 120-degree gap at the bottom.
     */
    private val mSweepAngle = 240f
    private val mStroke by lazy { getDimen(R.dimen.likes_lock_stroke) }
    private val mHalfStroke = mStroke / 2f
    private val mColors = intArrayOf(
        getColor(R.color.likes_lock_end), getColor(R.color.main_button_release), getColor(
            R.color.likes_lock_end))
    private val mGradientPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = mStroke
            // The gradient centre is read from width when this lazy paint is first used in onDraw,
            // and it is not updated if the view later changes size.
            shader = SweepGradient(width / 2f, width / 2f, mColors, null)
        }
    }
    private val mGrayPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = getColor(R.color.likes_lock_gray)
            strokeWidth = mStroke
        }
    }
    private val mRect = RectF()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        mRect.set(mHalfStroke, mHalfStroke, (width - mHalfStroke), (width - mHalfStroke))

        canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mGrayPaint)
        // The sweep scales with current/max; for example, current 30 of max 100 draws 72 of the
        // 240 degrees.
        canvas.drawArc(mRect, mStartAngle, mSweepAngle * (current / max), false, mGradientPaint)
    }
}
