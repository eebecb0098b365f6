/*
 * Data record of when a banner request was made and its start number, keyed by the current user's
 * id (1 if there is none). setNewId replaces that id.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class BannerRequestTime(
        var id: Long = getCurrentUserId() ?: 1L,
        override val timestamp: Long,
        override val startNumber: Int): IRequestTime, IDb{

    override fun setNewId(newId: Long) {
        id = newId
    }
}
