/*
 * Holds three strings and moves them through a Parcel. The Parcel constructor reads them in the
 * same order that writeToParcel writes them.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Links(
    val c128x128: String="",
    val c192x192: String="",
    val r640x960: String=""
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel yields null at that position. The reads
     * follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c128x128)
        parcel.writeString(c192x192)
        parcel.writeString(r640x960)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(parcel)
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
