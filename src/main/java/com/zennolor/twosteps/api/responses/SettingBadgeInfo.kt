/*
 * Carries badge state and copies it through an Android Parcel: writeToParcel writes the four
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SettingBadgeInfo(
    val active: Boolean = false,
    val expire: String = "",
    val isExpired: Boolean = true,
    val daysLeft: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingBadgeInfo> {
            override fun createFromParcel(parcel: Parcel) = SettingBadgeInfo(parcel)
            override fun newArray(size: Int): Array<SettingBadgeInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly; a boolean comes back true for any nonzero
     * int, and the !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(expire)
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeInt(daysLeft)
    }
}
