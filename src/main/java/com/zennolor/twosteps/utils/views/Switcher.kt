/*
 * Draws a two-state toggle whose knob stretches across the track like a liquid and then briefly
 * shrinks and recovers. A tap release or a write to status flips isSwitchOn, cancels any running
 * AnimatorSet, starts a new one and notifies the listener. That set drives mAnimatePercent toward
 * 1 (on) or 0 (off) and mAnimateBounceRate through 1, 0.9, 1. Each of those fields calls
 * invalidate in its setter, so onDraw rebuilds the whole geometry from the two values on every
 * frame. Sizes, colors and duration come from styled attributes read once in the constructors.
 */
package com.zennolor.twosteps.utils.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.zennolor.twosteps.R

/**
 * Custom view (liquid ios style switcher)
 */
class Switcher : View {

    /**
     * Callback to indicate switcher state change
     */
    interface OnSelectedChangeListener {
        fun onSelectedChange(status: Status)
    }

    /**
     * Sets animation duration
     */
    var animationDuration: Long = 400L

    /**
     * Set/get switcher state
     */
    var status: Status
        get() = if (isSwitchOn) Status.ON else Status.OFF
        set(status) {
            val prevCheckState = isSwitchOn
            val newCheckState = status == Status.ON
            // Only a real change acts, so setting the current state neither restarts the animation
            // nor calls the listener.
            if (newCheckState != prevCheckState) {
                isSwitchOn = newCheckState

                if (animatorSet != null) {
                    animatorSet!!.cancel()
                }
                // The new animation starts from wherever mAnimatePercent is now, so reversing
                // halfway continues from the current shape instead of jumping.
                animateCheckState(isSwitchOn)
                notifySelectedChange()
            }
        }

    var onSelectedChangeListener: OnSelectedChangeListener? = null

    /**
     * Pixel defaults replaced by the pointSize and pointPadding attributes; basePointX = padding +
     * size / 2 is the full circle radius, the vertical center and half the background height.
     */
    private var mPointSize = 100
    private var mPointPadding = 70

    private val mSwitcherOnBackgroundPaint = Paint()
    private val mSwitcherOffBackgroundPaint = Paint()
    private val mSwitcherBackgroundRectangle = RectF()

    private val mSwitchOnPointPaint = Paint()
    private val mSwitchOffPointPaint = Paint()

    var animatorSet: AnimatorSet? = null

    var isSwitchOn: Boolean = false

    private var mSwitcherOnBackgroundColor = 0xFF181821.toInt()
        set(color) {
            field = color
            invalidate()
        }
    private var mSwitcherOffBackgroundColor = 0xFF181821.toInt()
        set(color) {
            field = color
            invalidate()
        }
    private var mSwitchOnPointColor = 0xFF2371FA.toInt()
        set(color) {
            field = color
            invalidate()
        }
    private var mSwitchOffPointColor = 0xFF2231FA.toInt()
        set(color) {
            field = color
            invalidate()
        }
    /**
     * Liquid progress: 0 is fully off and 1 fully on; from 0 to 0.5 the leading circle moves, and
     * from 0.5 to 1 the trailing one follows.
     */
    private var mAnimatePercent: Double = 0.toDouble()
        set(percent) {
            field = percent
            invalidate()
        }
    /**
     * Multiplier on both circle radii, 1 except while the bounce animator runs.
     */
    private var mAnimateBounceRate: Double = 1.toDouble()
        set(bounceRate) {
            field = bounceRate
            invalidate()
        }

    enum class Status {
        OFF, ON
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Being clickable makes the base onTouchEvent return true on ACTION_DOWN, so the ACTION_UP
        // that toggles is delivered here.
        isEnabled = true
        isClickable = true

        init(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        isEnabled = true
        isClickable = true
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each read falls back to the current field value, so the defaults above apply when XML omits
     * an attribute; the TypedArray is recycled after the last read.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.Switcher, defStyleAttr, defStyleRes
        )
        mPointSize = a.getDimensionPixelSize(
            R.styleable.Switcher_pointSize, mPointSize
        )
        mPointPadding = a.getDimensionPixelSize(
            R.styleable.Switcher_pointPadding, mPointPadding
        )

        mSwitchOnPointColor = a.getColor(
            R.styleable.Switcher_switchOnPointColor, mSwitchOnPointColor
        )
        mSwitchOffPointColor = a.getColor(
            R.styleable.Switcher_switchOffPointColor,
            mSwitchOffPointColor
        )

        mSwitcherOnBackgroundColor = a.getColor(
            R.styleable.Switcher_switcherOnBackgroundColor, mSwitcherOnBackgroundColor
        )
        mSwitcherOffBackgroundColor = a.getColor(
            R.styleable.Switcher_switcherOffBackgroundColor,
            mSwitcherOffBackgroundColor
        )

        // Read as an int attribute in milliseconds and widened to Long for the animators.
        animationDuration =
            a.getInt(R.styleable.Switcher_animationDuration, animationDuration.toInt()).toLong()

        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val basePointX = mPointPadding + mPointSize / 2f

        // Prepare paint and rectangle
        mSwitcherOffBackgroundPaint.color = mSwitcherOffBackgroundColor
        mSwitcherOnBackgroundPaint.color = mSwitcherOnBackgroundColor
        mSwitchOnPointPaint.color = mSwitchOnPointColor
        mSwitchOffPointPaint.color = mSwitchOffPointColor
        // The background is 2 × padding + size tall whatever the view's measured height is, and it
        // spans the full measured width.
        mSwitcherBackgroundRectangle.set(
            0f, 0f, measuredWidth.toFloat(), (mPointPadding + mPointSize + mPointPadding).toFloat()
        )


        // Save canvas before draw
        canvas.save()

        // Calculate animate point positions
        val percentOfFirstHalf = mAnimatePercent in 0.0..0.5
        // Distance a circle center travels between the two ends; for example, width 480, padding
        // 70 and size 100 give basePointX 120 and a range of 240.
        val positionRangeValue = (measuredWidth - basePointX * 2).toDouble()
        val animatePercentToOn = 2 * mAnimatePercent
        val startPositionOn = basePointX.toDouble()
        // The leading circle covers the whole range in the first half of the progress: at 0.25 it
        // is at 120 + 240 × 0.5 = 240, and from 0.5 on it stays at the far end.
        val leftPointXToOn = startPositionOn + positionRangeValue * Math.min(1.0, animatePercentToOn)
        // Radius shrinks from basePointX at 0 to half of it at 0.5, then grows back to full at 1;
        // at 0.25 it is 120 × 0.75 = 90.
        val leftPointXWithInterpolatorToOn =
            startPositionOn * if (percentOfFirstHalf) 1.0 - mAnimatePercent else mAnimatePercent
        // The trailing circle waits until 0.5 and then moves 2p − 1 of the range, so at 0.75 it
        // sits at 120 + 240 × 0.5 = 240.
        val animatePercentToOff =
            if (percentOfFirstHalf) 0.0 else Math.abs(0.5 - mAnimatePercent) * 2.0
        val startPositionOff = basePointX.toDouble()
        val rightPointWithInterpolatorToOff =
            startPositionOff * if (percentOfFirstHalf) 1.0 - mAnimatePercent else mAnimatePercent
        val rightPointXToOff = startPositionOff + positionRangeValue * animatePercentToOff

        // Calc square coordinates
        val top = basePointX - basePointX / 2f
        val bottom = basePointX + basePointX / 2f

        // The on state paints both circles plus the bar between the trailing and leading centers.
        // The off state paints only the circle at the leading position, plus the bar, all in off
        // colors.
        if (isSwitchOn) {
            // Draw background for on state
            canvas.drawRoundRect(
                mSwitcherBackgroundRectangle, basePointX, basePointX, mSwitcherOnBackgroundPaint
            )

            // Draw square and points
            val leftX = rightPointXToOff.toFloat()
            val rightX = leftPointXToOn.toFloat()

            // Draw off state Point
            canvas.drawCircle(
                leftX,
                basePointX,
                evaluateBounceRate(rightPointWithInterpolatorToOff).toFloat(),
                mSwitchOffPointPaint
            )

            // Draw on state Point
            canvas.drawCircle(
                rightX,
                basePointX,
                evaluateBounceRate(leftPointXWithInterpolatorToOn).toFloat(),
                mSwitchOnPointPaint
            )

            // Draw square between points
            canvas.drawRect(leftX, top, rightX, bottom, mSwitchOnPointPaint)

        } else {
            // Draw background for off state
            canvas.drawRoundRect(
                mSwitcherBackgroundRectangle, basePointX, basePointX, mSwitcherOffBackgroundPaint
            )

            // Draw square and points
            val leftX = rightPointXToOff.toFloat()
            val rightX = leftPointXToOn.toFloat()

            // Draw point
            canvas.drawCircle(
                rightX,
                basePointX,
                evaluateBounceRate(leftPointXWithInterpolatorToOn).toFloat(),
                mSwitchOffPointPaint
            )

            // Draw square between points
            canvas.drawRect(leftX, top, rightX, bottom, mSwitchOffPointPaint)

        }


        // Restore canvas after draw
        canvas.restore()
    }

    /**
     * Scales a radius by the bounce factor; for example, 120 × 0.9 = 108 at the lowest point of
     * the bounce.
     */
    private fun evaluateBounceRate(x: Double): Double {
        return x * mAnimateBounceRate
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Each ACTION_UP toggles and notifies; other actions go only to the default View
                // handling below.
                isSwitchOn = !isSwitchOn
                animatorSet?.cancel()
                animateCheckState(isSwitchOn)
                notifySelectedChange()
            }
        }

        return super.onTouchEvent(event)
    }

    private fun animateCheckState(newCheckedState: Boolean) {

        val animatorSet = AnimatorSet()

        // One set holds both animators, so a single cancel from status or onTouchEvent stops the
        // liquid motion and the bounce together.
        animatorSet.playTogether(getLiquidAnimator(newCheckedState), getBounceAnimator())

        animatorSet.start()

        // Kept so the next toggle can cancel this set before starting another.
        this.animatorSet = animatorSet
    }

    private fun getLiquidAnimator(newCheckState: Boolean): ValueAnimator {
        val animator =
            ValueAnimator.ofFloat(mAnimatePercent.toFloat(), (if (newCheckState) 1 else 0).toFloat())
        animator.duration = animationDuration
        // Accelerate interpolation starts slowly, so the first half of the value change takes more
        // than half of the duration.
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            val animatePercent = animation.animatedValue as Float
            mAnimatePercent = animatePercent.toDouble()
        }
        return animator
    }

    private fun getBounceAnimator(): ValueAnimator {
        // The bounce dips the radii to 90 % and back. It starts after animationDuration and lasts
        // 41 % of it, so a 400 ms setting gives a 164 ms bounce starting at 400 ms.
        val animator = ValueAnimator.ofFloat(1f, 0.9f, 1f)
        animator.duration = (animationDuration * 0.41).toLong()
        animator.startDelay = animationDuration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val animateBounce = animation.animatedValue as Float
            mAnimateBounceRate = animateBounce.toDouble()
        }
        return animator
    }

    private fun notifySelectedChange() {
        if (onSelectedChangeListener != null) {
            // Reports isSwitchOn after it has been updated, so the listener always gets the new
            // state.
            onSelectedChangeListener!!.onSelectedChange(if (isSwitchOn) Status.ON else Status.OFF)
        }
    }
}
