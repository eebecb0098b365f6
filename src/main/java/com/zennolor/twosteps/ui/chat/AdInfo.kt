/*
 * Carries an ad's type, provider and show flag through a Parcel. CREATOR must read the fields in
 * the same order that writeToParcel writes them.
 */
package com.zennolor.twosteps.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.ads.AdsManager

data class AdInfo(
    @AdsManager.Companion.AdType val adType: String,
    @AdsManager.Companion.AdsType val adProvider: String,
    val showAd: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdInfo> {
        /**
         * A null string read from the parcel throws from requireNotNull, and any nonzero int
         * restores showAd as true.
         */
        override fun createFromParcel(parcel: Parcel) = AdInfo(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(adType)
        writeString(adProvider)
        writeInt(if (showAd) 1 else 0)
    }
}
