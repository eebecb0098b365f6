/*
 * Pairs a product id with an integer type and passes them through an Android Parcel as one string
 * followed by one int, read back in that order by the Parcel constructor.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class ShowVipPopupEvent(
    val productId: String = "",
    val type: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowVipPopupEvent> {
            override fun createFromParcel(parcel: Parcel) = ShowVipPopupEvent(parcel)
            override fun newArray(size: Int): Array<ShowVipPopupEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeInt(type)
    }
}
