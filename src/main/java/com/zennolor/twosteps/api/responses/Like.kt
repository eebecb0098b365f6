/*
 * Like is one liked-profile entry that can pass through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle its eleven fields in the same order, and the nested profile
 * is written and read in place by its own parcel methods.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Like(
    val photosCount: Int = 0,
    val boughtSympathy: Boolean = false,
    var profile: UserProfile = UserProfile(),
    val feedId: Long = 0,
    val type: Int = 0,
    val created: Long = 0,
    val target: Int = -1,
    val unread: Boolean = false,
    val distance: Int = 0,
    @Companion.DesignType val designType: Int = DESIGN_TYPE_UNDEFINED,
    val isLocked: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, with booleans as 1 or 0, because Parcel reads
        // are positional and createFromParcel reads them back in exactly this sequence.
        with(dest) {
            writeInt(photosCount)
            writeInt(if (boughtSympathy) 1 else 0)
            // The profile writes itself into the same parcel, so its bytes sit between
            // boughtSympathy and feedId.
            profile.writeToParcel(dest, flags)
            writeLong(feedId)
            writeInt(type)
            writeLong(created)
            writeInt(target)
            writeInt(if (unread) 1 else 0)
            writeInt(distance)
            writeInt(designType)
            writeInt(if (isLocked) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {

        @Target(
            AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE
        )
        annotation class DesignType

        const val DESIGN_TYPE_UNDEFINED = 0
        const val DESIGN_TYPE_FIRST = 2
        const val DESIGN_TYPE_SECOND = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<Like> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Reads follow the write order, and any nonzero int becomes true for the boolean
                // fields.
                Like(
                    photosCount = readInt(),
                    boughtSympathy = readInt() != 0,
                    profile = UserProfile.CREATOR.createFromParcel(source),
                    feedId = readLong(),
                    type = readInt(),
                    created = readLong(),
                    target = readInt(),
                    unread = readInt() != 0,
                    distance = readInt(),
                    designType = readInt(),
                    isLocked = readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<Like>(size)
        }
    }
}
