/*
 * Parcelable string-keyed map whose parcel form is a single int marker: writeToParcel writes 1 and
 * createFromParcel reads and drops it, so any instance rebuilt from a parcel is empty, whatever
 * entries it held.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

class StatisticsSlices : HashMap<String, Any>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticsSlices> {
            override fun createFromParcel(parcel: Parcel): StatisticsSlices {
                parcel.readInt()
                return StatisticsSlices()
            }

            override fun newArray(size: Int): Array<StatisticsSlices?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
