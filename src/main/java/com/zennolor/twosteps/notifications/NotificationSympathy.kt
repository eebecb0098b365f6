/*
 * Pairs a sympathy count with an id that defaults to getCurrentUserId(), or to 1 when that is
 * null; setNewId overwrites the id.
 */
package com.zennolor.twosteps.notifications

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class NotificationSympathy(
        var id: Long = getCurrentUserId() ?: 1,
        val sympathyCount: Int
) : IDb {
    override fun setNewId(newId: Long) {
        this.id = newId
    }
}
