/*
 * A Parcelable list of PurchaseForFreeCoinsInfo entries whose parceled form is a single int
 * marker. writeToParcel writes 1, and createFromParcel reads that int and returns a new empty
 * instance.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

class PurchaseForFreeCoins :
    ArrayList<PurchaseForFreeCoinsInfo>(),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseForFreeCoins> = Creator()
    }
    class Creator : Parcelable.Creator<PurchaseForFreeCoins> {
        override fun createFromParcel(source: Parcel
        ): PurchaseForFreeCoins {
            // skip the marker written by writeToParcel
            source.readInt()
            val pro = PurchaseForFreeCoins()
            return pro
        }
        override fun newArray(size: Int): Array<PurchaseForFreeCoins?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes exactly one int, matching the one int the reader consumes, so later values in the
        // parcel stay aligned.
        dest.writeInt(1)
    }
}
