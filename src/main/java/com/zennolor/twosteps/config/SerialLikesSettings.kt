/*
 * Carries the serial-like settings (counts, timeout, unlock SKU, price) and parcels them field by
 * field. The reads in createFromParcel mirror the writes exactly. Reordering either side shifts
 * values into the wrong fields without any error.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

data class SerialLikesSettings(
    val enabled: Boolean = false,
    val likesCount: Int = 0,
    val timeout: Long = 0L,
    val unlockSku: String = "",
    val freeLikesCount: Int = 0,
    val paidLikesCount: Int = 0,
    val price: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0 and read back with != 0.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(likesCount)
        dest.writeLong(timeout)
        dest.writeString(unlockSku)
        dest.writeInt(freeLikesCount)
        dest.writeInt(paidLikesCount)
        dest.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialLikesSettings> {
        override fun createFromParcel(parcel: Parcel): SerialLikesSettings {
            return SerialLikesSettings(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SerialLikesSettings?> {
            return arrayOfNulls(size)
        }
    }
}
