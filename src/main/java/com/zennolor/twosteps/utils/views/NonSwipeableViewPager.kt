/*
 * ViewPager that ignores all touch input, so swiping never changes pages. It tells an adapter that
 * implements IPageSelected which page became selected, including page 0 right after an adapter is
 * set.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zennolor.twosteps.ui.registration.IPageSelected

class NonSwipeableViewPager : ViewPager {

    /**
     * Only onPageSelected does anything: it forwards the position to the current adapter when that
     * adapter implements IPageSelected, and it does nothing otherwise.
     */
    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            (adapter as? IPageSelected)?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(mOnPageChangeListener)
    }

    /**
     * Registering here and removing in onDetachedFromWindow keeps exactly one registration while
     * the view is attached, even across a detach and re-attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(mOnPageChangeListener)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // The first page never fires onPageSelected, so report it once the adapter is set
        post { (adapter as? IPageSelected)?.onPageSelected(0) }
    }

    // Swiping is disabled: touch events are neither intercepted nor consumed
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
