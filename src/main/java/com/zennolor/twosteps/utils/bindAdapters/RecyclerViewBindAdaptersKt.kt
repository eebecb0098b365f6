/*
 * Data binding adapters that attach a LastAdapter, a layout manager, a decoration and an animator
 * to a RecyclerView, and scroll it to a position. They also keep at most one after-loading scroll
 * listener per RecyclerView by remembering the last one in a weak map.
 */
@file:JvmName("RecyclerViewBindAdaptersKt")
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.utils.listUtils.AfterLoadingLinearLayoutListener
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import java.util.WeakHashMap

/**
 * Weak keys let a RecyclerView that is gone be collected. Each entry holds the listener this file
 * last added to that view.
 */
private val afterLoadingListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

/**
 * Replaces the scroll listener added by an earlier binding on the same RecyclerView.
 */
@BindingAdapter("onScrollListener")
fun setAfterloadingListener(rv: RecyclerView, afterLoadListener: IAfterloading) {
    val listener = AfterLoadingLinearLayoutListener(afterLoadListener)
    // put returns the listener stored before, if any, and that listener is detached so that
    // repeated bindings do not stack listeners.
    afterLoadingListeners.put(rv, listener)?.let { rv.removeOnScrollListener(it) }
    rv.addOnScrollListener(listener)
}

@BindingAdapter("lastAdapter", "managerBuilder", "animator", "decoration", requireAll = false)
fun initRecyclerView(
    rv: RecyclerView,
    adapter: LastAdapter,
    managerBuilder: RecyclerLayoutManagerBuilder? = null,
    animator: RecyclerView.ItemAnimator? = null,
    decoration: RecyclerView.ItemDecoration? = null
): Unit? {
    adapter.into(rv)
    // With no builder, a LinearLayoutManager with its default vertical orientation is used.
    rv.layoutManager = managerBuilder?.build(rv.context) ?: LinearLayoutManager(rv.context)

    decoration?.let { rv.addItemDecoration(it) }
    // When no animator is bound this returns null and leaves the current animator in place.
    return animator?.let { rv.itemAnimator = it }
}

@BindingAdapter("scrollToPosition")
fun scrollToPosition(rv: RecyclerView, position: Int) {
    // Posting runs the scroll after the work already queued for this frame, such as laying out
    // newly bound items.
    rv.post {
        rv.scrollToPosition(position)
    }
}

@BindingAdapter("layoutManager")
fun setLayoutManager(rv: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
    rv.layoutManager = layoutManager
}
