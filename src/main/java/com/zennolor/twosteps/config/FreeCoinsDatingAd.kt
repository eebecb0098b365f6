/*
 * Carries a flag for showing a dating ad and the ad provider string. Both are parcelled as an int
 * flag followed by the string, and createFromParcel reads them in that same order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.ads.AdsManager

data class FreeCoinsDatingAd(
        val showDatingAd: Boolean = false,
        @AdsManager.Companion.AdsType
        val adProvider: String = "none"
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeCoinsDatingAd> = Creator()
    }

    class Creator : Parcelable.Creator<FreeCoinsDatingAd> {
        override fun createFromParcel(parcel: Parcel): FreeCoinsDatingAd = FreeCoinsDatingAd(
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FreeCoinsDatingAd?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showDatingAd) 1 else 0)
        dest.writeString(adProvider)
    }

    override fun describeContents(): Int {
        return 0
    }

}
