/*
 * Binding adapters that drive a SwipeFlingAdapterView of Like cards. The bound list is copied into
 * the view's BaseAdapter, and it is copied again on each range change through a callback tracked
 * in a weak map, so rebinding detaches the old callback first. Other adapters fade the card
 * indicators by scroll progress, swipe the top card in a given direction and inject a touch-up.
 * Still others make the view drop its card views and lay them out again, often posted to run after
 * the current frame.
 */
@file:JvmName("SwipeViewBindAdaptersKt")
package com.zennolor.twosteps.utils.bindAdapters

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.ui.dating.DatingAdapter
import com.zennolor.twosteps.utils.adapters.BaseAdapter
import com.zennolor.twosteps.utils.constants.CardSwipeDirection
import com.zennolor.twosteps.utils.debug.Logger
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The value reaches the view only through a WeakReference, so an entry does not keep its own key
 * alive.
 */
private val swipeFlingListCallbacks = WeakHashMap<SwipeFlingAdapterView,
        Pair<ObservableArrayList<Like>, ObservableList.OnListChangedCallback<ObservableArrayList<Like>>>>()

@BindingAdapter("bindDataToSwipeFlingView")
fun setBindDataToSwipeFlingView(view: SwipeFlingAdapterView, data: ObservableArrayList<Like>) {
    // The view's adapter must already be a BaseAdapter of Like when this binding runs; otherwise
    // the cast throws.
    val adapter = view.adapter as BaseAdapter<*, Like>
    val baseAdapter = update(adapter, data, view)

    // Each binding replaces the view's previous callback, and every range change reloads the whole list.
    swipeFlingListCallbacks.remove(view)?.let { (oldList, oldCallback) ->
        oldList.removeOnListChangedCallback(oldCallback)
    }
    // The list holds the callback, so a strong reference here would keep the view alive for as
    // long as the list lives.
    val viewRef = WeakReference(view)
    val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Like>>() {
        private fun reload(list: ObservableArrayList<Like>?) {
            val target = viewRef.get()
            // Once the view has been collected, the callback detaches itself from the list that
            // fired it.
            if (target == null) {
                list?.removeOnListChangedCallback(this)
                return
            }
            list?.let { update(target.adapter as BaseAdapter<*, Like>, it, target) }
        }

        override fun onItemRangeMoved(list: ObservableArrayList<Like>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            reload(list)
        }

        override fun onItemRangeInserted(list: ObservableArrayList<Like>?, positionStart: Int, itemCount: Int) {
            reload(list)
        }

        override fun onItemRangeRemoved(list: ObservableArrayList<Like>?, positionStart: Int, itemCount: Int) {
            reload(list)
        }

        override fun onItemRangeChanged(list: ObservableArrayList<Like>?, positionStart: Int, itemCount: Int) {
            reload(list)
        }

        // A whole-list change reported through onChanged does not reach the view.
        override fun onChanged(list: ObservableArrayList<Like>?) {}
    }
    data.addOnListChangedCallback(callback)
    swipeFlingListCallbacks[view] = data to callback
}

private fun update(
    adapter: BaseAdapter<*, in Like>,
    list: ObservableArrayList<Like>,
    view: SwipeFlingAdapterView
): BaseAdapter<*, Like> {
    // The adapter keeps its own copy, which is cleared and refilled here, so later changes to the
    // bound list show only when this runs again.
    adapter.data.clear()
    adapter.data.addAll(list)
    // Dropping the laid-out card views means no old card stays on screen once the adapter reports
    // the new data.
    view.removeAllViewsInLayout()
    adapter.notifyDataSetChanged()

    return adapter as BaseAdapter<*, Like>
}

@BindingAdapter("onSwipeFlingViewScroll", "swipeFlingViewBackgroundId", "swipeFlingViewRightIndicatorId", "swipeFlingViewLeftIndicatorId")
fun onSwipeFlingViewScroll(view: SwipeFlingAdapterView, scrollProgressPercent: Float,
                           backgroundId: Int, rightIndicatorId: Int, leftIndicatorId: Int) {
    // The values are used directly as alpha, so progress -0.4 gives the right indicator 0.4 and
    // the left 0, while +0.7 gives the left 0.7 and the right 0. The background is always hidden,
    // and with no selected card nothing changes.
    view.selectedView?.apply {
        findViewById<View>(backgroundId)?.alpha = 0f
        findViewById<View>(rightIndicatorId)?.alpha =
                if (scrollProgressPercent < 0) -scrollProgressPercent else 0f
        findViewById<View>(leftIndicatorId)?.alpha =
                if (scrollProgressPercent > 0) scrollProgressPercent else 0f
    }
}

@BindingAdapter("isNeedRefreshList")
fun removeFirstFromSwipeFlingView(view: SwipeFlingAdapterView, isNeedRemoveFirst: Boolean) {
    // A false value does nothing.
    if (isNeedRemoveFirst) view.post {
        view.removeAllViewsInLayout()
        (view.adapter as? DatingAdapter<*>)?.notifyDataSetChanged()
    }
}

@BindingAdapter("manualSwipeToDirection")
fun manualSwipeCard(view: SwipeFlingAdapterView, @CardSwipeDirection direction: Int) {
    // A null topCardListener surfaces here as a NullPointerException and is only logged. Any
    // direction other than 1 or 2 does nothing.
    try {
        view.topCardListener.apply {
            // 1 swipes the card to the left, 2 to the right
            when (direction) {
                1 -> selectLeft()
                2 -> selectRight()
            }
        }
    } catch (e: NullPointerException) {
        Logger.debug("SwipeFlingAdapterView.topCardListener is null - can not swipe")
    }
}

@BindingAdapter("doManualUp")
fun doManualUpOnSwipeCard(view: SwipeFlingAdapterView, isDoUp: Boolean) {
    if (isDoUp) {
        val upTime = SystemClock.uptimeMillis()
        // Builds a synthetic ACTION_UP at (0,0) with an event time 100 ms after its down time and
        // dispatches it as if a finger were lifted from the view.
        val upEvent: MotionEvent =
            MotionEvent.obtain(upTime, upTime + 100, MotionEvent.ACTION_UP, 0f, 0f, 0)
        view.dispatchTouchEvent(upEvent)
    }
}

@BindingAdapter("doInvalidate")
fun doInvalidate(view: SwipeFlingAdapterView, isDoUp: Boolean) {
    if (isDoUp) {
        // Posting runs the reset after the work already queued for this frame.
        view.post {
            view.requestLayout()
            view.invalidate()
            view.removeAllViewsInLayout()
        }

    }
}

@BindingAdapter("backToCard")
fun backToCard(view: SwipeFlingAdapterView, backTo: Boolean) {
    view.resetAllViews()
}

/**
 * The served SwipeFlingAdapterView has no reset of its own: the card views are dropped and laid
 * out again from the adapter, so every card is back in its resting place.
 */
private fun SwipeFlingAdapterView.resetAllViews() {
    removeAllViewsInLayout()
    requestLayout()
}
