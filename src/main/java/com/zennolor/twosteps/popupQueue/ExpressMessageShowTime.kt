/*
 * ObjectBox entity holding a showTime per user id, which ExpressMessagePopupInQueue reads with
 * get(id).
 */
package com.zennolor.twosteps.popupQueue

import android.annotation.SuppressLint
import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

/**
 * The id is assignable and defaults to the current user id, or 1 when there is none, so each user
 * has one row.
 */
@Entity
@Suppress("EqualsOrHashCode")
@SuppressLint("ParcelCreator")
@Parcelize
data class ExpressMessageShowTime(
        @Id(assignable = true)
        var id: Long = getCurrentUserId() ?: 1,
        val showTime: Long,
) : IEvent, IDb, Parcelable {
    /**
     * Replaces the key used when the row is stored.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
