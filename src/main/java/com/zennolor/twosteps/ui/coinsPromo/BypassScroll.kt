/*
 * Lets a ScrollView keep vertical drags and hand clearly sideways drags to the nearest
 * SwipeFlingAdapterView ancestor. Each down and move event updates the distances from the start
 * point, and those distances pick a direction. Vertical gestures go to the normal scroll handling.
 * Sideways ones are replayed to the card view as a new down event. With isPopup set, all touches
 * are left to ScrollView.
 */
package com.zennolor.twosteps.ui.coinsPromo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import android.widget.ScrollView
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.utils.extensions.dpToPx
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class BypassScroll : ScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var mStartX = 0f
    private var mStartY = 0f
    private var mDX = 0
    private var mDY = 0
    /**
     * Minimum horizontal travel a drag needs before it counts as sideways.
     */
    private val mDeltaX = 50.dpToPx()
    /**
     * Direction chosen for the current gesture, where true means vertical; a down event takes a
     * new start point only while it is true.
     */
    private var mIsScrolling = true
    var isPopup = false

    private val mDownSignalIsSend = AtomicBoolean(false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            if (isPopup) return super.onTouchEvent(ev)
            when(action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mIsScrolling) {
                        mStartX = x
                        mStartY = y
                        calculateDxDy(ev)
                    }
                }
                MotionEvent.ACTION_MOVE -> calculateDxDy(ev)
                MotionEvent.ACTION_CANCEL -> reset()
            }
            // Equal distances count as vertical, so a drag that calculateDxDy reduces to zero on
            // both axes still scrolls.
            mIsScrolling = mDY >= mDX

            if (mIsScrolling) {
                return super.onTouchEvent(ev)
            }

            val swipeFlingAdapterView = searchSwipeFlingAdapter(parent)
            swipeFlingAdapterView?.apply {

            // hand the horizontal gesture over to the swipe card view as a new touch
                if (mDownSignalIsSend.compareAndSet(false, true)) {
                    ev.action = MotionEvent.ACTION_DOWN
                    dispatchTouchEvent(ev)
                    mIsScrolling = true
                    mDownSignalIsSend.set(false)
                }
            }
        }
        return false
    }


    /**
     * Keeps only one axis. With mDeltaX at 100 px, a move of 120 across and 80 down gives mDX 120
     * and mDY 0 (sideways), while 60 across and 80 down gives mDX 0 and mDY 80 (vertical).
     */
    private fun calculateDxDy(event: MotionEvent) {
        mDX = abs((event.x - mStartX)).toInt()
        mDY = abs((event.y - mStartY)).toInt()
        if (mDX < mDeltaX) {
            mDX = 0
        } else {
            mDY = 0
        }
    }
    private fun reset() {
        mStartX = 0f
        mStartY = 0f
        mDX = 0
        mDY = 0
    }
    /**
     * Walks up the parent chain and returns the first SwipeFlingAdapterView, or null if it reaches
     * the root without one.
     */
    private fun searchSwipeFlingAdapter(parentView: ViewParent?): SwipeFlingAdapterView? {
        if (parentView== null) return null
        return if (parentView is SwipeFlingAdapterView) {
            parentView
        } else {
            searchSwipeFlingAdapter(parentView.parent)
        }
    }
}
