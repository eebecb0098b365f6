/*
 * Stores when a user rated and whether the rating was bad, keyed by a user id that defaults to the
 * current user or 1. It round-trips through a Parcel as a long id, a long whenRated and an int
 * flag, and CREATOR reads them back in that exact order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent

@Deprecated("Old version of rate popup settings")
data class RatePopupSetting(
        var id: Long = getCurrentUserId() ?: 1L,
        val whenRated: Long = -1L,
        val isBadRate: Boolean = false
) : Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        this.id = newId
    }

    /**
     * whenRated defaults to -1 and is written between id and the flag. Reordering these writes
     * without also reordering the reads in createFromParcel would swap the two longs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(whenRated)
        dest.writeInt(if (isBadRate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RatePopupSetting> = object : Parcelable.Creator<RatePopupSetting> {

            override fun createFromParcel(parcel: Parcel): RatePopupSetting {
                return RatePopupSetting(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RatePopupSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
