/*
 * Holds dating search criteria and flattens them into an Android Parcel so they can be passed
 * between components. writeToParcel writes the city first and then every field as an Int. The
 * private Parcel constructor, reached through CREATOR, reads them back in the same order, so the
 * two sequences must always change together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults give an unset filter: a fresh City, zeros and false. Only city, sex, the age bounds
 * and online can be reassigned.
 */
data class DatingFilter(
        var city: City = City(),
        var sex: Int = 0,
        var ageStart: Int = 0,
        var ageEnd: Int = 0,
        val xstatus: Int = 0,
        val character: Int = 0,
        val breast: Int = 0,
        val finances: Int = 0,
        val beautiful: Boolean = false,
        val alcohol: Int = 0,
        val maxWeight: Int = 0,
        val minWeight: Int = 0,
        val maxHeight: Int = 0,
        val minHeight: Int = 0,
        var online: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 because every slot is an Int. The maximum weight and height
     * come before their minimums, which matches the read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        city.writeToParcel(parcel, flags)
        parcel.writeInt(sex)
        parcel.writeInt(ageStart)
        parcel.writeInt(ageEnd)
        parcel.writeInt(xstatus)
        parcel.writeInt(character)
        parcel.writeInt(breast)
        parcel.writeInt(finances)
        parcel.writeInt(if (beautiful) 1 else 0)
        parcel.writeInt(alcohol)
        parcel.writeInt(maxWeight)
        parcel.writeInt(minWeight)
        parcel.writeInt(maxHeight)
        parcel.writeInt(minHeight)
        parcel.writeInt(if (online) 1 else 0)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DatingFilter> = object : Parcelable.Creator<DatingFilter> {
            override fun createFromParcel(parcel: Parcel): DatingFilter {
                return DatingFilter(parcel)
            }

            override fun newArray(size: Int): Array<DatingFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readInt consumes the next slot, so argument order alone maps values to fields. Any
     * nonzero boolean slot reads as true.
     */
    private constructor(parcel: Parcel) : this(
            city = City.CREATOR.createFromParcel(parcel),
            sex = parcel.readInt(),
            ageStart = parcel.readInt(),
            ageEnd = parcel.readInt(),
            xstatus = parcel.readInt(),
            character = parcel.readInt(),
            breast = parcel.readInt(),
            finances = parcel.readInt(),
            beautiful = parcel.readInt() != 0,
            alcohol = parcel.readInt(),
            maxWeight = parcel.readInt(),
            minWeight = parcel.readInt(),
            maxHeight = parcel.readInt(),
            minHeight = parcel.readInt(),
            online = parcel.readInt() != 0
    )
}
