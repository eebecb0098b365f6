/*
 * Adds spacing around RecyclerView items by adapter position. The first item gets
 * beforeFirstItemMargin on its leading side, the last gets afterLastItemMargin on its trailing
 * side, and every other side gets half of between, so two adjacent items together make one full
 * gap. Orientation 1 spaces items left and right, and any other value spaces them top and bottom.
 */
package com.zennolor.twosteps.ui.purchase

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListDecorator(
    val beforeFirstItemMargin: Int = 0,
    val afterLastItemMargin: Int = 0,
    val between: Int = 0,
    val orientation: Int = 1
) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets depend on the adapter position: position 0 gets the leading margin, and the last
        // position gets the trailing one.
        when (parent.getChildAdapterPosition(view)) {
            // Example with between 16: the first item's trailing side, both sides of inner items
            // and the last item's leading side each get 8, so every gap totals 16. A single-item
            // list matches here first, so it never gets afterLastItemMargin.
            0 -> {
                when (orientation) {
                    1 -> {
                        outRect.left = beforeFirstItemMargin
                        outRect.right = between / 2
                    }
                    else -> {
                        outRect.top = beforeFirstItemMargin
                        outRect.bottom = between / 2
                    }
                }
            }
            // Compared against state.itemCount. A view with no adapter position (-1) fails both
            // this and the first branch and gets inner spacing.
            state.itemCount - 1 -> {
                when (orientation) {
                    1 -> {
                        outRect.left = between / 2
                        outRect.right = afterLastItemMargin
                    }
                    else -> {
                        outRect.top = between / 2
                        outRect.bottom = afterLastItemMargin
                    }
                }
            }
            else -> {
                when (orientation) {
                    1 -> {
                        outRect.left = between / 2
                        outRect.right = between / 2
                    }
                    else -> {
                        outRect.top = between / 2
                        outRect.bottom = between / 2
                    }
                }
            }
        }
    }
}
