/*
 * Draws a full-circle progress ring: a track in one color and, on top of it, an arc in the
 * selected color covering current/max of 360 degrees, starting from the bottom of the circle.
 * Setting current triggers a redraw, and the ring's size comes from width only.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen

class FillProfileProgressView : View {

    var current = 0f
        set(value) {
            field = value
            invalidate()
        }
    var max = 100f
    /**
     * On the canvas, 90 degrees is the 6 o'clock point, and positive sweeps go clockwise.
     */
    private val mStartAngle = 90f
    private val mSweepAngle = 360f
    private val mStroke by lazy { getDimen(R.dimen.fill_profile_stroke_width) }
    private val mHalfStroke = mStroke / 2f

    private val mCurrentPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = mStroke
            color = getColor(R.color.fill_profile_progress_selected_color)
        }
    }
    private val mGrayPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = getColor(R.color.fill_profile_progress_release_color)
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
        // For example, current 25 of max 100 gives 90 degrees, running from the bottom round to
        // the left-hand side.
        canvas.drawArc(mRect, mStartAngle, mSweepAngle * (current / max), false, mCurrentPaint)
    }
}
