/*
 * Stores the earliest time a fullscreen ad may be requested; id is getCurrentUserId() or 1 when
 * null, replaceable through setNewId.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class FullscreenTimeout(
    var id: Long = getCurrentUserId() ?: 1L,
    override val requestNotEarlyThen: Long
) : IAdsTimeout, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
