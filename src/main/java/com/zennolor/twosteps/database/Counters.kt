/*
 * ObjectBox entity holding seven activity counters for one user, parcelable and typed as IEvent
 * and IDb.
 */
package com.zennolor.twosteps.database

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to the current user's id, or 1 when none is available, and every counter starts
 * at 0.
 */
@Entity
@Parcelize
data class Counters(
    @Id
    var id: Long = getCurrentUserId() ?: 1,
    val admirations: Int = 0,
    val likes: Int = 0,
    val dialogs: Int = 0,
    val mutual: Int = 0,
    val visitors: Int = 0,
    val fans: Int = 0,
    val peopleNearby: Int = 0
) : Parcelable, IEvent, IDb {
    /**
     * Replaces the primary key for IDb callers, which is why id is a var.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
