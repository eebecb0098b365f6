/*
 * ObjectBox entity with a count, keyed by the current user's id or by 1 when there is none.
 * setNewId lets IDb code replace that key.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CurrentShowCoinsPromoPopupCount(
        @Id var id: Long = getCurrentUserId() ?: 1,
        var count: Int = 0
) : IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

}
