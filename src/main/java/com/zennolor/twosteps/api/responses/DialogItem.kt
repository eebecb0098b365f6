/*
 * Pairs one dialog message with its unread count and parcels them in a fixed order: the message
 * first, then the count as an int.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DialogItem(
    val message: DialogMessage = DialogMessage(),
    val unreadCount: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        message.writeToParcel(dest, flags)
        dest.writeInt(unreadCount)
    }

    companion object CREATOR : Parcelable.Creator<DialogItem> {
        override fun createFromParcel(parcel: Parcel) = DialogItem(
            message = parcelableCreator<DialogMessage>().createFromParcel(parcel),
            unreadCount = parcel.readInt()
        )

        override fun newArray(size: Int): Array<DialogItem?> = arrayOfNulls(size)
    }
}
