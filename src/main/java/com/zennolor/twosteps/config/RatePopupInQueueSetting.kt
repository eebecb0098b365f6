/*
 * Holds whether a queued rate popup was shown, keyed by a user id that defaults to the current
 * user or 1. It is flattened to a Parcel as a long id followed by an int flag, and CREATOR reads
 * them back in that same order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent

@Deprecated("Not used anymore")
data class RatePopupInQueueSetting(
        var id: Long = getCurrentUserId() ?: 1L,
        val wasShown: Boolean = false
) : Parcelable, IEvent, IDb {

    /**
     * Replaces the id after construction, which is why id is a var while wasShown is fixed.
     */
    override fun setNewId(newId: Long) {
        this.id = newId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (wasShown) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatePopupInQueueSetting> = object : Parcelable.Creator<RatePopupInQueueSetting> {
            override fun createFromParcel(parcel: Parcel): RatePopupInQueueSetting {
                return RatePopupInQueueSetting(
                        parcel.readLong(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RatePopupInQueueSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
