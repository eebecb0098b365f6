/*
 * Binding adapter that sets the listener SwipeRefreshLayout calls on a pull to refresh, replacing
 * any set before.
 */
@file:JvmName("SwipeRefreshBindAdapterKt")
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("OnSwipeRefreshListener")
fun OnSwipeRefreshListener(refreshLayout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener) {
    refreshLayout.setOnRefreshListener(refreshListener)
}
