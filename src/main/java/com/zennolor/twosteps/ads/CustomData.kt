/*
 * Carries a trigger code, a screen name and a place id as an immutable Parcelable value, so it can
 * be written to and rebuilt from an Android Parcel.
 */
package com.zennolor.twosteps.ads

import android.os.Parcel
import android.os.Parcelable

data class CustomData(
    val trigger: Int,
    val screen: String,
    val place: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomData> {
            // Reads Int, String, Long in the same order writeToParcel writes them; changing the
            // order on either side misreads every field after the change.
            override fun createFromParcel(parcel: Parcel): CustomData = CustomData(
                trigger = parcel.readInt(),
                screen = parcel.readString(),
                place = parcel.readLong()
            )

            override fun newArray(size: Int): Array<CustomData?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trigger)
        dest.writeString(screen)
        dest.writeLong(place)
    }
}
