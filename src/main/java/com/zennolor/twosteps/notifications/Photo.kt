/*
 * Parcelable pair of optional photo strings: writeToParcel writes r640x960 and then c128x128, and
 * createFromParcel reads them back in that same order, so the two sides must always change
 * together.
 */
package com.zennolor.twosteps.notifications

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    val r640x960: String? = null,
    val c128x128: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(r640x960)
        parcel.writeString(c128x128)
    }

    override fun describeContents(): Int {
        return 0
    }
}
