/*
 * Deprecated parcelable counter that implements the event and database interfaces. Its id defaults
 * to the current user's ID, or 1 when there is none, and setNewId replaces it.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Not used anymore")
data class AdsDrivenLikesCounter(
        var id: Long = getCurrentUserId() ?: 1,
        val counter: Int = 0
) : IEvent, IDb, Parcelable {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
