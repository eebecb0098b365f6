/*
 * Counts viewed fullscreen ads, starting at 0 with an empty sent list; id is getCurrentUserId() or
 * 1 when null, and setNewId replaces it.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class FullscreenViewedInfo(
    var id: Long = getCurrentUserId() ?: 1L,
    val count: Int = 0,
    val sentList: FullscreenViewedSentList = FullscreenViewedSentList()
) : IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
