/*
 * Sets chat row spacing and per-item visual state. The decoration picks each row's top margin from
 * whether that row and the next are friend items and whether a divider is shown. The list
 * extensions set avatar visibility, day dividers and backgrounds on the item view models in place.
 * Each one returns null for a null receiver and otherwise returns the same list.
 */
package com.zennolor.twosteps.ui.chat

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.chat.vm.items.IChatBackground
import com.zennolor.twosteps.ui.chat.vm.items.IChatDivider
import com.zennolor.twosteps.ui.chat.vm.items.IChatDividerAndAvatar
import com.zennolor.twosteps.ui.chat.vm.items.IChatItem
import com.zennolor.twosteps.ui.chat.vm.items.UnsupportedViewModel
import com.zennolor.twosteps.ui.chat.vm.items.isFriendItem
import com.zennolor.twosteps.utils.extensions.getCreationDay
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString

class ChatItemDecoration(private val mList: ObservableList<Any>) : RecyclerView.ItemDecoration() {

    private val marginBig = R.dimen.chat_item_top_margin_big.getDimen().toInt()
    private val marginSmall = R.dimen.chat_item_top_margin_small.getDimen().toInt()

    /**
     * mList is indexed with adapter positions, so it must hold exactly what the adapter shows.
     * Example: friend messages at 2 and 3, with no visible divider on 2, give 2 marginSmall on
     * top; a visible divider on 2 keeps marginBig.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var top = 0
        var bottom = 0
        val position = parent.getChildAdapterPosition(view)

        if (position != RecyclerView.NO_POSITION) {
            // The first adapter position also gets the big bottom margin.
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
                    // A non-friend row followed by another non-friend row drops to marginSmall,
                    // unless it is a divider item whose divider is visible.
                    top = marginBig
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

/**
 * Positions come from indexOf, so among equal duplicate items only the first position is
 * recomputed.
 */
fun List<IChatItem>?.prepareAvatars(): List<IChatItem>? {
    val list = this
    list?.forEach {
        list.prepareAvatar(list.indexOf(it))

    }
    return list
}

/**
 * A friend avatar is hidden only when the item has no visible divider, is not last, and the next
 * item is a friend item other than UnsupportedViewModel. Example: friend messages at 4 and 5, with
 * no divider on 4, hide 4's avatar. Out-of-range positions and other item types are left as they
 * are.
 */
fun List<IChatItem>?.prepareAvatar(position: Int): List<IChatItem>? {
    val list = this
    list?.let {
        if (it.isNotEmpty() && position >= 0 && position < it.size) {
            val item = it[position]
            if (item.isFriendItem && item is IChatDividerAndAvatar) {
                if (item.isDividerVisible.get()) {
                    item.isAvatarVisible.set(true)
                    return it
                }
                //last item in the list
                if (position == it.size - 1) {
                    item.isAvatarVisible.set(true)
                    return it
                }

                //next message is also from friend
                if (it[position + 1].isFriendItem && it[position + 1] !is UnsupportedViewModel) {
                    item.isAvatarVisible.set(false)
                    return it
                }

                //in other cases
                item.isAvatarVisible.set(true)
            }
        }
        return it
    }
    return null
}

fun List<IChatItem>?.prepareDividers(): List<IChatItem>? {
    val list = this
    list?.let {
        // groupBy keeps the reversed order, so each day's first item is the one with the highest
        // index in that day. Example: a, b on day 1 and c on day 2 reverse to c, b, a, so c and b
        // show dividers and a does not.
        if (list.isNotEmpty()) {
            //переворачиваем список и группируем сообщения по дням
            val q: Map<String, List<IChatItem>> = it.reversed().groupBy { item ->
                // The day by the phone's own midnight, as the divider labels it.
                item.model.getCreationDay()
            }

            //поиск сообщений, отправленных в один день
            q.keys.forEach { timeKey ->
                //показываем время на первом сообщении в его дне
                q[timeKey]?.forEach { item -> (item as? IChatDivider)?.isDividerVisible?.set(false) }
                // Every divider in the day is hidden first, so one left visible by an earlier pass
                // is cleared.
                if (!q[timeKey].isNullOrEmpty()) (q[timeKey]?.first() as? IChatDivider)?.isDividerVisible?.set(
                    true
                )
            }

            //mutual match
            if (it.lastOrNull()?.model?.isMutual == true) {
                (it.lastOrNull() as? IChatDivider)?.dividerText?.set(getString(R.string.mutual_sympathy))
            }
        }
        return it
    }
    return null
}

/**
 * Returns null for a null list and Unit otherwise.
 */
fun List<IChatItem>?.prepareBackgrounds(): Unit? {
    return this?.let {
        it.forEach { item ->
            it.prepareBackground(it.indexOf(item))
        }
    }
}

/**
 * Only a BackgroundCalculator result above zero is written. Zero or less keeps the current
 * background, and items that are not IChatBackground are skipped.
 */
fun List<IChatItem>?.prepareBackground(position: Int): List<IChatItem>? {
    val list = this
    list?.let {
        if (it.isNotEmpty() && position >= 0 && position < it.size) {
            val background = BackgroundCalculator.calculate(it, position)
            if (background > 0) (it[position] as? IChatBackground)?.background?.set(background)
        }
        return it
    }
    return null
}
