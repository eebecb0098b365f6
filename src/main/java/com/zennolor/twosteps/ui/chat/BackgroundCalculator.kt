/*
 * Picks a chat bubble drawable for one item by building a numeric code and looking it up in mMap.
 * The code comes from the item's direction plus the parts added by the prev/next helpers for
 * whether each neighbour has the same direction. A pair of items at i and i+1 is treated as split
 * when item i is a divider whose divider is visible. Every code that calculate can produce is a
 * key in mMap, and items that are neither incoming nor outgoing map to 0.
 */
package com.zennolor.twosteps.ui.chat

import android.util.SparseIntArray
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.chat.vm.items.IChatDivider
import com.zennolor.twosteps.ui.chat.vm.items.IChatItem
import com.zennolor.twosteps.ui.chat.vm.items.isIncoming
import com.zennolor.twosteps.ui.chat.vm.items.isOut

object BackgroundCalculator {

    // Key: 10/20 for in/out, plus 100/200 if the previous item joins, plus 1/2 if the next one does
    private val mMap = SparseIntArray().apply {
        put(0, 0)
        put(10, R.drawable.chat_bubble_in_single)
        put(11, R.drawable.chat_bubble_in_bot)
        put(110, R.drawable.chat_bubble_in_top)
        put(111, R.drawable.chat_bubble_in_mid)

        put(20, R.drawable.chat_bubble_out_single)
        put(22, R.drawable.chat_bubble_out_bot)
        put(220, R.drawable.chat_bubble_out_top)
        put(222, R.drawable.chat_bubble_out_mid)
    }

    /**
     * Adds 100 only when a previous item exists, is incoming, and is not a divider with its
     * divider visible.
     */
    fun List<IChatItem>.getPrevForIn(at: Int): Int {
        val prev = at - 1
        if (prev >= 0) {
            val divider = this[prev] as? IChatDivider
            val divVisible = divider?.isDividerVisible?.get() ?: false
            if (divVisible) {
                return 0
            }
        }
        return if (prev >= 0 && this[prev].isIncoming) 100 else 0
    }

    /**
     * Checks the divider on the item itself, not on the next item, because a visible divider on
     * item i separates it from item i + 1.
     */
    fun List<IChatItem>.getNextForIn(at: Int): Int {
        val divider = this[at] as? IChatDivider
        val divVisible = divider?.isDividerVisible?.get() ?: false
        if (divVisible) {
            return 0
        }
        val next = at + 1
        return if (next < size && this[next].isIncoming) 1 else 0
    }

    /**
     * Mirrors getPrevForIn for outgoing items, adding 200 instead of 100.
     */
    fun List<IChatItem>.getPrevForOut(at: Int): Int {
        val prev = at - 1
        if (prev >= 0) {
            val divider = this[prev] as? IChatDivider
            val divVisible = divider?.isDividerVisible?.get() ?: false
            if (divVisible) {
                return 0
            }
        }
        return if (prev >= 0 && this[prev].isOut) 200 else 0
    }

    /**
     * Mirrors getNextForIn for outgoing items, adding 2 instead of 1.
     */
    fun List<IChatItem>.getNextForOut(at: Int): Int {
        val divider = this[at] as? IChatDivider
        val divVisible = divider?.isDividerVisible?.get() ?: false
        if (divVisible) {
            return 0
        }
        val next = at + 1
        return if (next < size && this[next].isOut) 2 else 0
    }

    /**
     * For example, an outgoing item whose previous item is outgoing and whose next item is
     * incoming gives 20 + 200 + 0 = 220, which maps to chat_bubble_out_top.
     */
    fun calculate(list: List<IChatItem>, at: Int): Int {
        val startAcc = when {
            list[at].isIncoming -> 10 + list.getPrevForIn(at) + list.getNextForIn(at)
            list[at].isOut -> 20 + list.getPrevForOut(at) + list.getNextForOut(at)
            else -> 0
        }
        // SparseIntArray.get returns 0 for a missing key.
        return mMap[startAcc]
    }
}
