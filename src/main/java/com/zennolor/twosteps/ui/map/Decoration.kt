package com.zennolor.twosteps.ui.map

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the map's horizontal people list: every item gets padding on its start side, and
 * the last one on its end side too.
 */
class Decoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = padding
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.right = padding
        }
    }
}
