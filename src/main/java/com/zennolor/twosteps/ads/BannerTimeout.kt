/*
 * Holds the earliest time a banner may be requested again, keyed by the current user's id (1 if
 * there is none). setNewId replaces that id.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class BannerTimeout(
        var id: Long = getCurrentUserId() ?: 1L,
        override val requestNotEarlyThen: Long): IAdsTimeout, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }
}
