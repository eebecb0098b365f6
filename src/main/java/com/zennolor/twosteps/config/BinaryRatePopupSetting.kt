/*
 * Parcelable per-user record of a rating answer and when it was given, usable both as an event and
 * as a stored row whose id can be replaced.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import kotlinx.parcelize.Parcelize

@Parcelize
data class BinaryRatePopupSetting(var id: Long = getCurrentUserId() ?: 1L,
                                  val whenRated: Long = -1,
                                  @BinaryRate val rate: Int = NOT_RATED
) : Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

    companion object {

        const val NOT_RATED = 0
        const val GOOD = 1
        const val BAD = 2
    }
}
