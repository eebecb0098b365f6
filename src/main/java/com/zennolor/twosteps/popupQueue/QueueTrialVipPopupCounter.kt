/*
 * ObjectBox entity holding one show count per user id, which TrialVipPopupInQueue resets and
 * compares against a configured maximum.
 */
package com.zennolor.twosteps.popupQueue

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class QueueTrialVipPopupCounter(
    @Id
    var id: Long = getCurrentUserId() ?: 1,
    val showCount: Int
): Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }
}
