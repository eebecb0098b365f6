/*
 * Carries subscription state and copies it through an Android Parcel, where CREATOR calls the
 * Parcel constructor that reads the four fields in the order writeToParcel writes them.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SettingSubInfo(
    val active: Boolean = false,
    val expire: String = "",
    val isExpired: Boolean = true,
    val status: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingSubInfo> {
            override fun createFromParcel(parcel: Parcel) = SettingSubInfo(parcel)
            override fun newArray(size: Int): Array<SettingSubInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * All three booleans travel as ints, so true is written as 1 and any nonzero value reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(expire)
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeInt(if (status) 1 else 0)
    }
}
