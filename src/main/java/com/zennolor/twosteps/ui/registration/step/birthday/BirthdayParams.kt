/*
 * Holds the birthday to preselect and the allowed date range in milliseconds for the date picker,
 * and writes them to and reads them back from a Parcel.
 */
package com.zennolor.twosteps.ui.registration.step.birthday

import android.os.Parcel
import android.os.Parcelable

data class BirthdayParams(val year: Int, val month: Int, val day: Int, val minDate: Long, val maxDate: Long) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BirthdayParams> {
        override fun createFromParcel(parcel: Parcel): BirthdayParams {
            return BirthdayParams(parcel)
        }

        override fun newArray(size: Int): Array<BirthdayParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * without the other mixes up the values.
     */
    private constructor(parcel: Parcel) : this(
        year = parcel.readInt(),
        month = parcel.readInt(),
        day = parcel.readInt(),
        minDate = parcel.readLong(),
        maxDate = parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
        dest.writeLong(minDate)
        dest.writeLong(maxDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
