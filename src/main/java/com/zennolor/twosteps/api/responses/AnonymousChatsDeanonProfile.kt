/*
 * Parcelable record of an isRequest flag, avatar and nickname strings for an acceptor and a
 * requester, and a chat id and title. The constructor and writeToParcel share one field order, so
 * reordering either breaks reading.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class AnonymousChatsDeanonProfile(
    val isRequest: Boolean = false,
    val acceptorAvatar: String = "",
    val acceptorNickname: String = "",
    val requesterAvatar: String = "",
    val requesterNickname: String = "",
    val chatId: String = "",
    val chatTitle: String = ""
) : Parcelable {
    /**
     * isRequest is stored as an int, so any nonzero value reads back as true; the six strings then
     * follow in declaration order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writes 1 for true and 0 for false, matching the != 0 check on read.
            writeInt(if (isRequest) 1 else 0)
            writeString(acceptorAvatar)
            writeString(acceptorNickname)
            writeString(requesterAvatar)
            writeString(requesterNickname)
            writeString(chatId)
            writeString(chatTitle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnonymousChatsDeanonProfile> {
        override fun createFromParcel(parcel: Parcel): AnonymousChatsDeanonProfile {
            return AnonymousChatsDeanonProfile(parcel)
        }

        override fun newArray(size: Int): Array<AnonymousChatsDeanonProfile?> {
            return arrayOfNulls(size)
        }
    }
}
