/*
 * Per-user ObjectBox entity, also Parcelable, holding whether two free-coins popups were shown;
 * the id defaults to the current user id, or 1 when there is none.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class FreeCoinsPopupsSettings(
        @Id
        var id: Long = getCurrentUserId() ?: 1L,
        val isFcipShown: Boolean = false,
        val isFreeChatShown: Boolean = false,
) : Parcelable, IEvent, IDb {

    /**
     * Part of the IDb contract; id is the only mutable field, so it can be replaced after
     * construction.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }

}
