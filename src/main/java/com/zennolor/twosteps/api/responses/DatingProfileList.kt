/*
 * A list of dating profiles that satisfies Parcelable by writing a single marker Int.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

class DatingProfileList : ArrayList<DatingProfile>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the list contents are not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatingProfileList> {
            // The marker is read only to advance the parcel. The result is always a new empty
            // list, so profiles held before parcelling are absent after a round trip.
            override fun createFromParcel(parcel: Parcel): DatingProfileList {
                parcel.readInt()
                return DatingProfileList()
            }

            override fun newArray(size: Int): Array<DatingProfileList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
