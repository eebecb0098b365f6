/*
 * Wraps the ids of deleted photos and parcels them as a count followed by each id as an int.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class PhotoDeleteResponse(
        val deleted: ArrayList<Int>
) : Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<PhotoDeleteResponse> = Creator() }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {

        writeInt(deleted.size)
        deleted.forEach { writeInt(it) }
    }
    class Creator : Parcelable.Creator<PhotoDeleteResponse> {
        override fun createFromParcel(src: Parcel) = src.run {
                                                   // The size read first sets both the list capacity
                                                   // and how many ints follow, so a size of zero gives
                                                   // an empty list.
                                                   val size = readInt()
                                                   val list = ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } }
            PhotoDeleteResponse(list)
        }
        override fun newArray(size: Int) = arrayOfNulls<PhotoDeleteResponse>(size)
    }
}
