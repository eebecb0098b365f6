/*
 * Stores a fullscreen request timestamp and start number; id defaults to getCurrentUserId(), or 1
 * when that is null, and setNewId overwrites it.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class FullscreenRequestTime(
    var id: Long = getCurrentUserId() ?: 1L,
    override val timestamp: Long,
    override val startNumber: Int
) : IRequestTime, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
