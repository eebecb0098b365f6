/*
 * Holds one page of dialog items and a flag for more pages, and writes itself to a Parcel and
 * reads itself back by hand through the CREATOR companion.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class DialogGetListResponse(
    val items: List<DialogItem>,
    val more: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many items to read. For example,
        // 3 items are written as 3, then each item, then 1 when there are more.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (more) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DialogGetListResponse> {
        override fun createFromParcel(parcel: Parcel) = DialogGetListResponse(
            items = (0 until parcel.readInt())
                .map { DialogItem.createFromParcel(parcel) }
                .toMutableList(),
            more = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DialogGetListResponse?> = arrayOfNulls(size)
    }
}
