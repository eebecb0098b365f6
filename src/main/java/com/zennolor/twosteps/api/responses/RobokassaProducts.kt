/*
 * Lets a list of RobokassaProduct be passed as a Parcelable, though only a single int marker
 * travels through the parcel.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

class RobokassaProducts : ArrayList<RobokassaProduct>(), Parcelable {
    companion object CREATOR : Parcelable.Creator<RobokassaProducts> {
        override fun createFromParcel(parcel: Parcel): RobokassaProducts {
            // Consumes the marker written by writeToParcel, and the returned list is always empty.
            parcel.readInt()
            return RobokassaProducts()
        }

        override fun newArray(size: Int): Array<RobokassaProducts?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Only a marker is written; the list items are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
