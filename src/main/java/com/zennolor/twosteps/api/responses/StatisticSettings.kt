/*
 * Carries statistics settings with defaults for every field, and converts them to and from an
 * Android Parcel. Each boolean is written as the int 1 or 0. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, or values shift into the wrong fields.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class StatisticSettings(
    val enabled: Boolean = false,
    val timeoutWifi: Long = 60,
    val timeoutCell: Long = 150,
    val maxSizeWifi: Int = 200,
    val maxSizeCell: Int = 200,
    val connectionStatisticsEnabled: Boolean = false,
    val isJsonBorn: Boolean = true,
) : Parcelable {
    /**
     * Reads the fields in the order they were written, and any nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeLong(timeoutWifi)
        parcel.writeLong(timeoutCell)
        parcel.writeInt(maxSizeWifi)
        parcel.writeInt(maxSizeCell)
        parcel.writeInt(if (connectionStatisticsEnabled) 1 else 0)
        // isJsonBorn is written as well, so a copy rebuilt from the parcel keeps false instead of
        // going back to the default true.
        parcel.writeInt(if (isJsonBorn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticSettings> {
        override fun createFromParcel(parcel: Parcel): StatisticSettings {
            return StatisticSettings(parcel)
        }

        override fun newArray(size: Int): Array<StatisticSettings?> {
            return arrayOfNulls(size)
        }
    }
}
