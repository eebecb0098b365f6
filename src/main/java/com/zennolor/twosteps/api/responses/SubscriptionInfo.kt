/*
 * Holds a text string and a url string, written to a parcel as two strings in that order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfo(
    val text: String = "",
    val url: String = ""
): Parcelable {
    /**
     * Reads text and then url to match writeToParcel, and the !! makes a null string in the parcel
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfo> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfo {
            return SubscriptionInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
