/*
 * Holds search criteria as mutable integer fields plus an optional City. It flattens them into a
 * Parcel in a fixed order that createFromParcel reads back.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    var sex: Int = 0,
    var ageStart: Int = 0,
    var ageEnd: Int = 0,
    var xstatus: Int = 0,
    var online: Int = 0,
    var city: City? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel) = Filter(
            sex = parcel.readInt(),
            ageStart = parcel.readInt(),
            ageEnd = parcel.readInt(),
            xstatus = parcel.readInt(),
            online = parcel.readInt(),
            city = if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sex)
        dest.writeInt(ageStart)
        dest.writeInt(ageEnd)
        dest.writeInt(xstatus)
        dest.writeInt(online)
        // Writes the marker 1 and then the city, or only 0 when city is null.
        city?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0
}
