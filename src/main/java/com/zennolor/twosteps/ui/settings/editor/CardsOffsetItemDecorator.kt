package com.zennolor.twosteps.ui.settings.editor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.R

/**
 * Keeps the editor's cards apart: a side margin on each card, a gap above every card and below
 * the last one.
 */
class CardsOffsetItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val offset = view.resources.getDimensionPixelSize(R.dimen._16dp)
        outRect.left = offset
        outRect.right = offset
        outRect.top = offset
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = offset
        }
    }
}
