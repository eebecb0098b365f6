/*
 * ObjectBox entity holding premium status, likes and money for one user, parcelable for passing
 * between Android components and typed as IEvent and IDb.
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
 * The id defaults to the current user's id, or 1 when getCurrentUserId returns null.
 */
@Entity
@Parcelize
data class Balance(
    @Id
    var id: Long = getCurrentUserId() ?: 1,
    val premium: Boolean = false,
    val likes: Int = 0,
    val money: Int = 0
) : Parcelable, IEvent, IDb {
    /**
     * Replaces the primary key for IDb callers, which is why id is a var.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
