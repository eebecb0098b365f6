/*
 * Carries a list of nearby users across Android parcels by writing a count and then each user, and
 * reads them back in the same order through the user type's own creator.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class PeopleNearbyResponse(
        val items: ArrayList<UserNearby> = arrayListOf()
) : Parcelable {
    companion object {@JvmField val CREATOR: Parcelable.Creator<PeopleNearbyResponse> = Creator()}
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count prefix tells the reader how many users to rebuild, so an empty list writes
        // only 0.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
    }
    class Creator : Parcelable.Creator<PeopleNearbyResponse> {
        override fun createFromParcel(src: Parcel) = src.run {
            val size = readInt()
            val items = ArrayList<UserNearby>(size).apply { repeat(size) { add(UserNearby.CREATOR.createFromParcel(this@run)) } }
            PeopleNearbyResponse(items)
        }
        override fun newArray(size: Int) = arrayOfNulls<PeopleNearbyResponse>(size)
    }
}
