/*
 * Per-user ObjectBox entity, also Parcelable, holding whether the free-coins progress is visible;
 * the id is the current user id, or 1 when absent.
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
data class FreeCoinsProgressOptions(
        @Id
        var id: Long = getCurrentUserId() ?: 1L,
        val isVisible: Boolean = false,
) : Parcelable, IEvent, IDb {

    /**
     * Part of the IDb contract; only id can be reassigned.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }

}
