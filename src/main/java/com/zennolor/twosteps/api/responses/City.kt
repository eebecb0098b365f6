/*
 * Carries a city's text, numeric id and coordinates and flattens them into an Android Parcel,
 * reading the fields back in the order they were written.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class City(
    val full : String = "",
    val cityId : Int = ALL_CITIES_ID,
    val name : String = "",
    val lat : Double = 0.0,
    val lon : Double = 0.0
): Parcelable {

    /**
     * The order is full, cityId, name, lat, lon; Dating calls this to nest a city inside its own
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(full)
        dest.writeInt(cityId)
        dest.writeString(name)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<City> {
        /**
         * The non-null asserts throw if a string slot in the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel): City = City(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
        )
        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }

    companion object {
        const val ALL_CITIES_ID = 0
        @JvmField val CREATOR: Parcelable.Creator<City> = Creator()
    }

}
