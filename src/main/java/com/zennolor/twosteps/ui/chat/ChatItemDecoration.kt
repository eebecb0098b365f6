package com.zennolor.twosteps.ui.chat

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.chat.vm.items.IChatDivider
import com.zennolor.twosteps.ui.chat.vm.items.IChatItem
import com.zennolor.twosteps.ui.chat.vm.items.isFriendItem
import com.zennolor.twosteps.utils.extensions.getDimen

/**
 * mList must be the list the adapter shows, because adapter positions index into it directly.
 */
class ChatItemDecoration(private val mList: ObservableList<Any>) : RecyclerView.ItemDecoration() {

    private val marginBig = R.dimen.chat_item_top_margin_big.getDimen().toInt()
    private val marginSmall = R.dimen.chat_item_top_margin_small.getDimen().toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var top = 0
        var bottom = 0
        val position = parent.getChildAdapterPosition(view)

        if (position != RecyclerView.NO_POSITION) {
            // The first item gets a big bottom margin and the last item a big top margin. Entries
            // that are not IChatItem get no offsets.
            if (position == 0) {
                bottom = marginBig
            }

            val size = mList.size
            (mList[position] as? IChatItem)?.let { item ->
                if (position == size - 1) {
                    top = marginBig
                } else if (item.isFriendItem) {
                    top = marginBig
                    val option = (item as? IChatDivider)?.isDividerVisible
                    if ((item !is IChatDivider || option?.get() != true) && position != size - 1) {
                        mList[position + 1].let {
                            (it as? IChatItem)?.let { next ->
                                if (next.isFriendItem) {
                                    top = marginSmall
                                }
                            }
                        }
                    }
                } else {
                    top = marginBig
                    // For the other side, a visible divider on this item keeps the big gap even
                    // before another such item.
                    if (position < size - 1) {
                        (mList[position + 1] as? IChatItem)?.let { next ->
                            if (!next.isFriendItem) {
                                top = (item as? IChatDivider)?.run { if (isDividerVisible?.get() == true) marginBig else marginSmall }
                                        ?: marginSmall
                            }
                        }
                    }
                }
            }
        }


        outRect.set(0, top, 0, bottom)
    }

}
