/*
 * Pages a user's photos and writes them to a parcel in order: id, owner, the photo list as a size
 * and then each photo, a count, and a flag for more results.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Photos(
        var id: Long = 1L,
        val userId: Int = 0,
        val items: ArrayList<Photo> = arrayListOf(),
        var count: Int = 0,
        val more: Boolean = false
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Photos> = Creator()
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeInt(userId)
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
        writeInt(count)
        writeInt(if(more) 1 else 0)
    }
    class Creator : Parcelable.Creator<Photos> {
        override fun createFromParcel(src: Parcel) = src.run {
            Photos(
                readLong(), readInt(),
                readInt().let { size -> ArrayList<Photo>(size).apply { repeat(size) { add(Photo.CREATOR.createFromParcel(src)) } } },
                count = readInt(), more = readInt() != 0
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<Photos>(size)
    }
}
