/*
 * ObjectBox entity holding a mutable isShown flag for the dating tutorial.
 */
package com.zennolor.twosteps.database

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id defaults to the current user's id, or 1 when none is set.
 */
@Entity
data class DatingTutorialShownState(
    @Id
    var id: Long = getCurrentUserId() ?: 1,
    var isShown: Boolean
): IDb {
    /**
     * Replaces the primary key for IDb callers.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
