/*
 * Holds a database id plus a SkipListArray and flattens both into a Parcel. The id goes in as a
 * long, followed by whatever the list writes, and the Creator reads them back in that same order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.IDb

data class SkipList(
    var id: Long = getCurrentUserId() ?: 1,
    val list: SkipListArray = SkipListArray()
) : Parcelable, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        list.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkipList> {
        override fun createFromParcel(parcel: Parcel): SkipList {
            // The long must be read first because writeToParcel puts the id before the list's
            // data; swapping these would misalign every read.
            return SkipList(
                parcel.readLong(),
                SkipListArray.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SkipList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipList> = Creator()
    }
}
