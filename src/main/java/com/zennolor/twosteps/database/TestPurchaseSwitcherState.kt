/*
 * Stored on/off flag whose id defaults to the current user id, or 1 when there is none.
 */
package com.zennolor.twosteps.database

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class TestPurchaseSwitcherState(
        var id: Long = getCurrentUserId() ?: 1,
        var isSelected: Boolean
) : IDb {
    /**
     * Lets the id be replaced after construction.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
