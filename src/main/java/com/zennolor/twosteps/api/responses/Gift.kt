/*
 * Describes one gift entry and lets it travel through a Parcel. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order and with
 * the same types.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Gift(
    val gift: Long = 0L,
    val link: String = "",
    val type: Int = 0,
    val id: Long = 0L,
    val created: Long = 0L,
    val target: Int = 0,
    val unread: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: Long, String, Int, Long, Long, Int, then the unread
     * flag as an Int.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(gift)
        writeString(link)
        writeInt(type)
        writeLong(id)
        writeLong(created)
        writeInt(target)
        // unread is stored as the Int 1 or 0. The reader treats any nonzero value as true.
        writeInt((if (unread) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = object : Parcelable.Creator<Gift> {
            override fun createFromParcel(source: Parcel): Gift =
                Gift(source)

            override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
        }
    }
}
