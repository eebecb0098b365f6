/*
 * Carries free-coin queue and display settings through an Android Parcel; writeToParcel and
 * createFromParcel must keep the same field order, since every value travels as a plain int.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

data class SpendCoinsSettings(
    val freeCoinQueue : List<Int> = emptyList(),
    val freeCoinCycle : Int = 0,
    val isSecondCardAvailable: Boolean = false,
    @SpendCoinsStyle
    val style: Int = -1,
    val freeCoinsReason : Int = 0,
    val maxShowCount : Int = 0
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many queue ints follow; for example, [5, 7]
        // writes 2, 5, 7.
        dest.writeInt(freeCoinQueue.size)
        freeCoinQueue.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(freeCoinCycle)
        // The boolean goes as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isSecondCardAvailable) 1 else 0)
        dest.writeInt(style)
        dest.writeInt(freeCoinsReason)
        dest.writeInt(maxShowCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpendCoinsSettings> {
        override fun createFromParcel(parcel: Parcel): SpendCoinsSettings {
            val freeCoinQueueSize = parcel.readInt()
            val freeCoinQueue = ArrayList<Int>(freeCoinQueueSize)
            repeat(freeCoinQueueSize){
                freeCoinQueue.add(parcel.readInt())
            }
            // Named arguments are evaluated in written order, so these reads follow the write
            // order exactly.
            return SpendCoinsSettings(
                freeCoinQueue = freeCoinQueue,
                freeCoinCycle = parcel.readInt(),
                isSecondCardAvailable = parcel.readInt() != 0,
                style = parcel.readInt(),
                freeCoinsReason = parcel.readInt(),
                maxShowCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpendCoinsSettings?> {
            return arrayOfNulls(size)
        }
    }
}
