/*
 * Scroll listener that asks an IAfterloading callback for more items once a linear or staggered
 * grid list is scrolled near its end. An empty or missing adapter requests load(0). Otherwise load
 * receives the current item count as the offset to continue from. The check runs on every scroll
 * event, so the callback can be called repeatedly.
 */
package com.zennolor.twosteps.utils.listUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AfterLoadingLinearLayoutListener(private val afterloadingInterface: IAfterloading) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Without a layout manager no positions can be measured, so nothing is requested.
        val layoutManager = recyclerView.layoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (layoutManager is LinearLayoutManager) {
            if (itemCount <= 0) {
                afterloadingInterface.load(0)
                return
            }
            val firstCompletelyVisibleItem =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val visibleItemCount =
                lastVisibleItem - firstCompletelyVisibleItem + 1
            // The end is reached when the last visible index is at least itemCount - 2. Example:
            // with 20 items, first fully visible 12 and last visible 18, the count is 7, and 12 +
            // 7 = 19 >= 19, so load(20) runs.
            if (firstCompletelyVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION && visibleItemCount != 0 && visibleItemCount + firstCompletelyVisibleItem >= itemCount - 1) {
                // When item 0 is fully visible the list is at its top, so no further page is
                // requested, even if a short list already shows every item.
                if (firstCompletelyVisibleItem != 0) {
                    afterloadingInterface.load(itemCount)
                }
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            if (itemCount <= 0) {
                afterloadingInterface.load(0)
                return
            }
            val firstCompletelyVisibleItems =
                layoutManager.findFirstCompletelyVisibleItemPositions(null)
            // grep the last positions array
            val lastVisibleItems = layoutManager.findLastVisibleItemPositions(null)
            // grep the max value from this array
            val lastVisibleItem = lastVisibleItems.maxOrNull() ?: 0
            // Only the first span's position is used as the start, and missing values count as 0.
            val visibleItemCount = lastVisibleItem - (firstCompletelyVisibleItems.getOrNull(0) ?: 0) + 1
            if (visibleItemCount != 0 && (firstCompletelyVisibleItems.getOrNull(0) ?: 0) + visibleItemCount >= itemCount - 1) {
                afterloadingInterface.load(itemCount)
            }
        }
    }
}
