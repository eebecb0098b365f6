/*
 * ObjectBox entity keeping one show time per user id, which TrialVipPopupInQueue checks before
 * resetting the popup counter.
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
data class TrialVipShowTime(
    @Id
    var id: Long = getCurrentUserId() ?: 1,
    val showTime: Long
): Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }
}
