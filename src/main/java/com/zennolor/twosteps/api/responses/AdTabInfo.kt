/*
 * Carries up to three optional AdInfo values (tab, logout, delete) through Android Parcels.
 * writeToParcel and the Parcel constructor must use the same field order and flag layout, or every
 * later field is misread.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.ui.chat.AdInfo

data class AdTabInfo(
    val adOnTab: AdInfo? = null,
    val adOnLogout: AdInfo? = null,
    val adOnDelete: AdInfo? = null
) : Parcelable {
    // Each value is preceded by a presence flag: 0 for null, 1 when the value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Fields go out in tab, logout, delete order, and a nested AdInfo is written only after its 1
     * flag, so a null field costs one int; for example, with only adOnLogout set the parcel holds
     * 0, 1, the AdInfo data, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adOnTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adOnTab.writeToParcel(parcel, flags)
        }
        if (adOnLogout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adOnLogout.writeToParcel(parcel, flags)
        }
        if (adOnDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adOnDelete.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the Parcelable creator; createFromParcel just
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AdTabInfo> {
        override fun createFromParcel(parcel: Parcel): AdTabInfo {
            return AdTabInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdTabInfo?> {
            return arrayOfNulls(size)
        }
    }
}
