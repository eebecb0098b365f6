/*
 * Wraps a list of City objects so it can pass through a Parcel. writeToParcel writes the list size
 * and then each City, and the Parcel constructor reads them back in that order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GeoGetCitiesRespone(
        val cities: ArrayList<City> = ArrayList()
) : Parcelable{
    constructor(source: Parcel) : this(
            ArrayList<City>().apply {
                // The size written first tells the loop how many City records follow. For example,
                // 3 means three City.CREATOR reads, and 0 gives an empty list.
                val size = source.readInt()
                repeat(size){
                    add(City.CREATOR.createFromParcel(source))
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(cities.size)
        // Each City writes itself into the same Parcel, one after another, with nothing between
        // them.
        cities.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoGetCitiesRespone> = object : Parcelable.Creator<GeoGetCitiesRespone> {
            override fun createFromParcel(source: Parcel): GeoGetCitiesRespone {
                return GeoGetCitiesRespone(source)
            }

            override fun newArray(size: Int): Array<GeoGetCitiesRespone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
