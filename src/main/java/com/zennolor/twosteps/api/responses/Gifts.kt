/*
 * Uses the same fields and Parcel layout as GiftList: the item count, each Gift, more as 1 or 0,
 * then count.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Gifts(
    val items: ArrayList<Gift> = arrayListOf(),
    val more: Boolean = false,
    val count: Int = 0
) : Parcelable {
    constructor(source: Parcel) : this(
        ArrayList<Gift>().apply {
            // The leading size says how many Gift records to read. Only after those does the
            // constructor read the more flag and the count.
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
        items.forEach { it.writeToParcel(this, flags) }
        // more becomes 1 or 0, and the constructor reads it back with != 0.
        writeInt((if (more) 1 else 0))
        writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gifts> = object : Parcelable.Creator<Gifts> {
            override fun createFromParcel(source: Parcel): Gifts =
                Gifts(source)

            override fun newArray(size: Int): Array<Gifts?> = arrayOfNulls(size)
        }
    }
}
