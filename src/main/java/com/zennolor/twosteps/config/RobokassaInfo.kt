/*
 * Carries two switches: whether Robokassa is enabled, which defaults to true, and whether
 * auto-charge is enabled, which defaults to false. They are written to a Parcel as two ints, and
 * CREATOR reads them back in the same order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

data class RobokassaInfo(
        val enabled: Boolean = true,
        val isAutoChargeEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (isAutoChargeEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RobokassaInfo> {
            override fun createFromParcel(parcel: Parcel) = RobokassaInfo(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RobokassaInfo?>(size)
        }
    }
}
