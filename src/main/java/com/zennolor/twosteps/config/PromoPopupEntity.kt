/*
 * Holds the promo popup settings and carries them across Android Parcels with hand-written code.
 * writeToParcel writes every field in constructor order, and Creator.createFromParcel reads them
 * back in that same order, so a change to one method must be mirrored in the other.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.api.responses.Photo

class PromoPopupEntity(
    val customPopupEnabled: Boolean = false,
    val customPopupId: String = "",
    val titleImageURL: String = "",
    val productId: String = "",
    val prettyUsersPhotos: ArrayList<Photo> = arrayListOf(),
    val backgroundColor: Int = 0,
    val popupVersion: Int = 0,
    val enabled: Boolean = false,
    val count: Int = DEFAULT_COUNT,
    val timeout: Int = DEFAULT_TIMEOUT,
    val page: Int = 0
) : Parcelable {

    companion object {
        val DEFAULT_COUNT = 10
        private val DEFAULT_TIMEOUT = 1000
        val AIR_NONE = 0
        val AIR_MESSAGES = 1
        val AIR_VISITORS = 2
        val AIR_ADMIRATIONS = 3

        @JvmField
        val CREATOR: Parcelable.Creator<PromoPopupEntity> = Creator()
    }

    class Creator : Parcelable.Creator<PromoPopupEntity> {
        /**
         * Reads must follow the exact order of writeToParcel. The !! makes a read throw if the
         * parcel holds a null string at a string slot.
         */
        override fun createFromParcel(source: Parcel): PromoPopupEntity = PromoPopupEntity(
            source.readInt() != 0,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { size ->
                ArrayList<Photo>(size).also {
                    // Reads exactly the count written before the photos, so a count of 0 yields an
                    // empty list and consumes no photo records.
                    repeat(size) { _ ->
                        it.add(Photo.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<PromoPopupEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {

        // Booleans travel as 1 or 0. On reading, `!= 0` turns any nonzero value back into true.
        this.writeInt((if (customPopupEnabled) 1 else 0))
        this.writeString(customPopupId)
        this.writeString(titleImageURL)
        this.writeString(productId)
        // The size goes first so the reader knows how many photo records follow. For example, 3
        // photos write 3 and then three photo records.
        this.writeInt(prettyUsersPhotos.size)
        prettyUsersPhotos.forEach {
            it.writeToParcel(this, flags)
        }
        this.writeInt(backgroundColor)
        this.writeInt(popupVersion)
        this.writeInt((if (enabled) 1 else 0))
        this.writeInt(
            count
        )
        this.writeInt(
            timeout
        )
        this.writeInt(
            page
        )
    }
}
