/*
 * Holds one photo's counters, position and links, and writes them to a parcel as five ints
 * followed by the links; the creator reads them back in the same order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Photo(
        @SerializedName(value = "photoId", alternate = ["id"]) val photoId: Int = 0,
        val liked: Int = 0,
        val added: Int = 0,
        val canBecomeLeader: Boolean = false,
        var position: Int = 0,
        val links: Links = Links()
) : Parcelable { companion object { @JvmField val CREATOR: Parcelable.Creator<Photo> = Creator() }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                    writeInt(photoId)
                    writeInt(liked)
                    writeInt(added)
                    // Written as 1 or 0, and the reader treats any nonzero int as true.
                    writeInt(if(canBecomeLeader) 1 else 0)
                    writeInt(position)
                    links.writeToParcel(this, flags)
                }

                class Creator : Parcelable.Creator<Photo> {
                    override fun createFromParcel(src: Parcel) = src.run {
                        // Kotlin evaluates these arguments left to right, so their order must
                        // match writeToParcel exactly.
                        Photo(readInt(), readInt(), readInt(), readInt() != 0, readInt(), Links.CREATOR.createFromParcel(this))
                    }
                    override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
                } }
