/*
 * Holds free-coins dating progress values as an immutable Parcelable data class. writeToParcel
 * writes all nine fields as ints in declaration order, with booleans as 1 or 0, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both methods together. The TIP_ constants name the tipType values
 * allowed by the TipType annotation.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef

@Suppress("FoldInitializerAndIfToElvis")
data class FreeCoinsDating(val likeCount: Int = 0,
                           val requiredLikes: Int = 0,
                           val acquireCoins: Int = 0,
                           val coinsReceiveCount: Int = 0,
                           val showTip: Boolean = false,
                           val useSkip: Boolean = false,
                           @TipType val tipType: Int = 0,
                           val moreCoinsAvailable: Boolean = false,
                           val hoursLeft: Int = 0) : Parcelable {
    companion object {
        const val TIP_UNDEFINED = 0
        const val TIP_DO_LIKES = 1
        const val TIP_EARNED = 2
        const val TIP_ALL_EARNED = 3

        @JvmField
        val CREATOR: Parcelable.Creator<FreeCoinsDating> = Creator()
    }

    class Creator : Parcelable.Creator<FreeCoinsDating> {
        override fun createFromParcel(parcel: Parcel): FreeCoinsDating {
            val likeCount = parcel.readInt()
            val requiredLikes = parcel.readInt()
            val acquireCoins = parcel.readInt()
            val coinsReceiveCount = parcel.readInt()
            // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes
            // for booleans.
            val showTip = parcel.readInt() != 0
            val useSkip = parcel.readInt() != 0
            val tipType = parcel.readInt()
            val moreCoinsAvailable = parcel.readInt() != 0
            val hoursLeft = parcel.readInt()

            return FreeCoinsDating(likeCount, requiredLikes, acquireCoins, coinsReceiveCount,
                    showTip, useSkip, tipType, moreCoinsAvailable, hoursLeft)
        }

        override fun newArray(size: Int): Array<FreeCoinsDating?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * IntDef lets lint flag tipType arguments other than the four TIP_ constants. createFromParcel
     * still accepts whatever int the parcel holds.
     */
    @Retention
    @IntDef(TIP_UNDEFINED, TIP_DO_LIKES, TIP_EARNED, TIP_ALL_EARNED)
    annotation class TipType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(likeCount)
        dest.writeInt(requiredLikes)
        dest.writeInt(acquireCoins)
        dest.writeInt(coinsReceiveCount)
        dest.writeInt(if (showTip) 1 else 0)
        dest.writeInt(if (useSkip) 1 else 0)
        dest.writeInt(tipType)
        dest.writeInt(if (moreCoinsAvailable) 1 else 0)
        dest.writeInt(hoursLeft)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0
}
