/*
 * Draws a horizontal track with two round thumbs and turns touches into an integer range. Bounds
 * and positions are kept as Int, and the typed setters record their last argument in sample so
 * toTyped can return values in that Number type. A press picks the nearer thumb, and moveThumb
 * clamps it against the bounds and minimalRange. Only a real change redraws and notifies.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zennolor.twosteps.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar with two thumbs that pick a range of whole numbers between a minimal and a maximal value.
 * The thumbs stay at least the minimal range apart. The current values are drawn above the thumbs
 * and the titles of the ends under the bar's ends. Every move reports the range to the listener,
 * with the thumb that moved.
 */
class RangeSeekBar<T : Number> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Thumb { MIN, MAX }

    interface OnRangeSeekBarChangeListener<T> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>, minValue: T, maxValue: T, thumbId: Thumb?)
    }

    /**
     * Values are held as Int: the setters truncate with toInt(), so 2.9 becomes 2, and they
     * neither clamp nor notify the listener.
     */
    private var minimalValue = 0
    private var maximalValue = 100
    private var currentMinimalValue = 0
    private var currentMaximalValue = 100
    private var minimalRange = 0
    private var minimalValueTitle = ""
    private var maximalValueTitle = ""

    private var listener: OnRangeSeekBarChangeListener<T>? = null
    /**
     * The last argument given to any typed setter; toTyped uses only its runtime type.
     */
    private var sample: Number? = null
    /**
     * The thumb being dragged, or null when no drag is in progress; it is set on ACTION_DOWN and
     * cleared on up or cancel.
     */
    private var pressedThumb: Thumb? = null

    /**
     * These are pixel sizes converted from dp at construction, so they follow the display density.
     */
    private val thumbRadius = dp(10f)
    private val lineHeight = dp(3f)
    private val textSize = dp(14f)
    private val textGap = dp(6f)

    private val activeColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val inactiveColor = ContextCompat.getColor(context, R.color.helper)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = lineHeight; strokeCap = Paint.Cap.ROUND }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = activeColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@RangeSeekBar.textSize
        color = ContextCompat.getColor(context, R.color.primary_text_color)
        textAlign = Paint.Align.CENTER
    }

    fun setMinimalValue(value: T) {
        sample = value
        minimalValue = value.toInt()
        invalidate()
    }

    fun setMaximalValue(value: T) {
        sample = value
        maximalValue = value.toInt()
        invalidate()
    }

    fun setCurrentMinimalValue(value: T) {
        sample = value
        currentMinimalValue = value.toInt()
        invalidate()
    }

    fun setCurrentMaximalValue(value: T) {
        sample = value
        currentMaximalValue = value.toInt()
        invalidate()
    }

    fun setMinimalRange(value: T) {
        sample = value
        minimalRange = value.toInt()
        invalidate()
    }

    fun setMinimalValueTitle(title: String) {
        minimalValueTitle = title
        invalidate()
    }

    fun setMaximalValueTitle(title: String) {
        maximalValueTitle = title
        invalidate()
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits a line of value text above, the thumb diameter, a line of title text
        // below and the padding. At density 1 that is 2*(14+6)+20 = 60 px plus padding.
        val wanted = (2 * (textSize + textGap) + 2 * thumbRadius + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    /**
     * The track is inset by the thumb radius so thumbs at either end stay inside the padding.
     */
    private val lineStart: Float get() = paddingLeft + thumbRadius
    private val lineEnd: Float get() = width - paddingRight - thumbRadius
    private val lineY: Float get() = paddingTop + textSize + textGap + thumbRadius

    private fun valueToX(value: Int): Float {
        val span = maximalValue - minimalValue
        // With no span (bounds equal or inverted), every value maps to the track start, which
        // avoids a division by zero.
        if (span <= 0) return lineStart
        // Values set outside the bounds are drawn at the nearer end.
        val share = ((value - minimalValue).toFloat() / span).coerceIn(0f, 1f)
        // Example: bounds 18..80 and value 49 give share 0.5, which is the middle of the track.
        return lineStart + (lineEnd - lineStart) * share
    }

    private fun xToValue(x: Float): Int {
        val length = lineEnd - lineStart
        if (length <= 0f) return minimalValue
        val share = ((x - lineStart) / length).coerceIn(0f, 1f)
        // The result is rounded to the nearest whole value, so a touch between two steps snaps to
        // the closer one.
        return minimalValue + (share * (maximalValue - minimalValue)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = lineY
        val minX = valueToX(currentMinimalValue)
        val maxX = valueToX(currentMaximalValue)

        linePaint.color = inactiveColor
        canvas.drawLine(lineStart, y, lineEnd, y, linePaint)
        linePaint.color = activeColor
        canvas.drawLine(minX, y, maxX, y, linePaint)

        canvas.drawCircle(minX, y, thumbRadius, thumbPaint)
        canvas.drawCircle(maxX, y, thumbRadius, thumbPaint)

        val valueY = y - thumbRadius - textGap
        canvas.drawText(currentMinimalValue.toString(), minX, valueY, textPaint)
        // When both thumbs hold the same value, the label is drawn once rather than twice on top
        // of itself.
        if (currentMaximalValue != currentMinimalValue) {
            canvas.drawText(currentMaximalValue.toString(), maxX, valueY, textPaint)
        }
        val titleY = y + thumbRadius + textGap + textSize
        canvas.drawText(minimalValueTitle, lineStart, titleY, textPaint)
        canvas.drawText(maximalValueTitle, lineEnd, titleY, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toMin = abs(event.x - valueToX(currentMinimalValue))
                val toMax = abs(event.x - valueToX(currentMaximalValue))
                pressedThumb = when {
                    toMin < toMax -> Thumb.MIN
                    toMax < toMin -> Thumb.MAX
                    // Both thumbs on one spot: the side of the touch decides.
                    event.x < valueToX(currentMinimalValue) -> Thumb.MIN
                    else -> Thumb.MAX
                }
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged;
                // this is released on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                // The chosen thumb jumps to the touch position at once, not only on the first
                // move.
                moveThumb(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressedThumb != null) moveThumb(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // performClick is reported only for a completed press, not for a cancelled one.
                if (pressedThumb != null && event.actionMasked == MotionEvent.ACTION_UP) performClick()
                pressedThumb = null
                isPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(x: Float) {
        val thumb = pressedThumb ?: return
        val value = xToValue(x)
        val changed = when (thumb) {
            Thumb.MIN -> {
                // The MIN thumb stays between minimalValue and currentMaximalValue - minimalRange.
                // maxOf keeps the upper bound from dropping below the lower one, so coerceIn never
                // gets an empty range. Example: bounds 18..80, current max 30 and range 5 give
                // 18..25.
                val newValue = value.coerceIn(minimalValue, maxOf(minimalValue, currentMaximalValue - minimalRange))
                (newValue != currentMinimalValue).also { currentMinimalValue = newValue }
            }
            Thumb.MAX -> {
                // This mirrors the MIN case: the lower bound is currentMinimalValue +
                // minimalRange, capped at maximalValue so it cannot pass the upper bound.
                val newValue = value.coerceIn(minOf(maximalValue, currentMinimalValue + minimalRange), maximalValue)
                (newValue != currentMaximalValue).also { currentMaximalValue = newValue }
            }
        }
        // A move that stays within one value step changes nothing, so it causes no redraw and no
        // listener call.
        if (changed) {
            invalidate()
            notifyListener(thumb)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifyListener(thumb: Thumb?) {
        listener?.onRangeSeekBarValuesChanged(this, toTyped(currentMinimalValue), toTyped(currentMaximalValue), thumb)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toTyped(value: Int): T {
        // The range is boxed as the type of the last typed setter argument: Long, Float, Double,
        // Short or Byte as such, and anything else (or no setter call yet) as Int.
        val converted: Number = when (sample) {
            is Long -> value.toLong()
            is Float -> value.toFloat()
            is Double -> value.toDouble()
            is Short -> value.toShort()
            is Byte -> value.toByte()
            else -> value
        }
        // T must match the type recorded through sample; otherwise the listener receives a value
        // of a different Number type.
        return converted as T
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
