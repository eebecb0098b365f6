/*
 * Describes how to configure a RecyclerView layout manager without needing a Context up front. The
 * caller picks one of the three subclasses and later calls build with a context, getting a fresh,
 * configured manager on each call. Because the class is sealed, every kind is listed here, so a
 * when over it can be exhaustive.
 */
package com.zennolor.twosteps.utils.views

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

sealed class RecyclerLayoutManagerBuilder {

    abstract fun build(context: Context): RecyclerView.LayoutManager

    class Linear(
        val orientation: Int = RecyclerView.VERTICAL,
        val reverseLayout: Boolean = false
    ) : RecyclerLayoutManagerBuilder() {
        /**
         * Narrows the return type to LinearLayoutManager, so callers holding this subclass need no
         * cast.
         */
        override fun build(context: Context): LinearLayoutManager =
            LinearLayoutManager(context, orientation, reverseLayout)
    }

    class StaggeredGrid(
        val spanCount: Int,
        val orientation: Int = RecyclerView.VERTICAL,
    ) :
        RecyclerLayoutManagerBuilder() {
        override fun build(context: Context): StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(spanCount, orientation)
    }

    class Flexbox(
        val mFlexDirection: Int = FlexDirection.ROW,
        val mFlexWrap: Int = FlexWrap.WRAP,
        val mJustifyContent: Int = JustifyContent.FLEX_START,
        val mAlignItems: Int = AlignItems.STRETCH,
    ) : RecyclerLayoutManagerBuilder() {
        override fun build(context: Context): FlexboxLayoutManager {
            // Uses the context-only constructor and then sets each flex property from the stored
            // values; the defaults give wrapping rows packed at the start with stretched items.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = mFlexDirection
            layoutManager.flexWrap = mFlexWrap
            layoutManager.justifyContent = mJustifyContent
            layoutManager.alignItems = mAlignItems
            return layoutManager
        }
    }
}
