/*
 * Holds a distance, a lat/lon pair and a UserProfile. They are written to a parcel as an int, two
 * doubles, then the profile's own fields inline rather than as a nested parcelable.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class UserNearby(
    val distance: Int = 0,
    val lat: Double,
    val lon: Double,
    val profile: UserProfile
) : Parcelable {
    /**
     * The read order must match writeToParcel, so the profile is read last through
     * UserProfile.CREATOR, directly after the coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        UserProfile.CREATOR.createFromParcel(parcel)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        profile.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNearby> {
        override fun createFromParcel(parcel: Parcel): UserNearby {
            return UserNearby(parcel)
        }

        override fun newArray(size: Int): Array<UserNearby?> {
            return arrayOfNulls(size)
        }
    }
}
