/*
 * Holds a page of gifts, a more flag and a count, and makes them Parcelable. In the Parcel, the
 * item count comes first, then each Gift, then more as 1 or 0, then count.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GiftList(
    val items: ArrayList<Gift> = arrayListOf(),
    val more: Boolean = false,
    val count: Int = 0
) : Parcelable {
    constructor(source: Parcel) : this(
        ArrayList<Gift>().apply {
            // The size must be read before anything else so the loop consumes exactly the Gift
            // records. The two Ints for more and count follow them.
            val size = source.readInt()
            repeat(size){
                add(Gift.CREATOR.createFromParcel(source))
            }
        },
        source.readInt() != 0,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(items.size)
        // Each Gift writes its own fields in place. This keeps the list entries contiguous, ahead
        // of the more flag and count.
        items.forEach { it.writeToParcel(this, flags) }
        writeInt((if (more) 1 else 0))
        writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftList> = object : Parcelable.Creator<GiftList> {
            override fun createFromParcel(source: Parcel): GiftList =
                GiftList(source)

            override fun newArray(size: Int): Array<GiftList?> = arrayOfNulls(size)
        }
    }
}
