/*
 * Pairs an int id with a string link and parcels them with the int first and the string second,
 * the order in which the Parcel constructor reads them back.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class MessageGift(
    val id: Int=0,
    val link: String=""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageGift> {
        override fun createFromParcel(parcel: Parcel): MessageGift {
            return MessageGift(parcel)
        }

        override fun newArray(size: Int): Array<MessageGift?> {
            return arrayOfNulls(size)
        }
    }
}
