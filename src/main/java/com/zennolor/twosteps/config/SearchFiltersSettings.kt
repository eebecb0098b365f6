/*
 * Holds three search-filter flags and makes them Parcelable by writing each Boolean as an Int, 1
 * or 0. createFromParcel reads them back positionally, so the two methods must keep the same field
 * order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

data class SearchFiltersSettings(
    val hideCityFilter: Boolean = false,
    val hideOnlineFilter: Boolean = false,
    val onlineFilterForPremiumOnly: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hideCityFilter) 1 else 0)
        dest.writeInt(if (hideOnlineFilter) 1 else 0)
        dest.writeInt(if (onlineFilterForPremiumOnly) 1 else 0)
    }

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<SearchFiltersSettings> {
        override fun createFromParcel(parcel: Parcel): SearchFiltersSettings {
            // Any non-zero Int reads back as true, and the arguments follow the write order.
            return SearchFiltersSettings(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersSettings?> {
            return arrayOfNulls(size)
        }
    }
}
