/*
 * Parcelable list of strings that parcels the same way as StatisticsSlices: only the int 1 is
 * written and read back, and createFromParcel always returns a new empty list, so the elements are
 * not carried through a parcel.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class StatisticsTagSlice : ArrayList<String>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticsTagSlice> {
            override fun createFromParcel(parcel: Parcel): StatisticsTagSlice {
                parcel.readInt()
                return StatisticsTagSlice()
            }

            override fun newArray(size: Int): Array<StatisticsTagSlice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
