/*
 * Tracks whether the likes list is locked. updateBlock copies the blocked flags from each list
 * response, and isBlocked reports a lock only while the adapter count set through
 * setItemsInAdapter is zero.
 */
package com.zennolor.twosteps.ui.sympathies

import com.zennolor.twosteps.api.responses.LikeGetListResponse

class LockController {
    private var mHasBlock = false
    private var mIsMoreBLocked = false
    val isMoreBlocked get() = mIsMoreBLocked

    private var mItemsInAdapter: Int = 0

    fun setItemsInAdapter(mItemsInAdapter: Int) {
        this.mItemsInAdapter = mItemsInAdapter
    }

    fun resetBlock() {
        mHasBlock = false
        mIsMoreBLocked = false
    }

    fun updateBlock(response: LikeGetListResponse) {
        mIsMoreBLocked = response.moreBlocked
        // When the response reports no more pages, both block flags are cleared, whatever
        // moreBlocked said.
        if(response.more) {
            mHasBlock = response.moreBlocked
        } else {
            resetBlock()
        }
    }

    fun isBlocked() = mItemsInAdapter == 0 && mHasBlock
}
