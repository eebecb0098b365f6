/*
 * Bundles a user profile, form, photos and an optional gift list as a parcelable IProfile.
 * writeToParcel hands each nested value to its own writer in a fixed order. The private
 * constructor, reached through CREATOR, reads each value back through that type's CREATOR in the
 * same order, so both sequences must change together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class DatingProfile(
        override val profile: UserProfile = UserProfile(),
        val giftList: GiftList? = null,
        override val form: Form = Form(),
        override val photos: Photos = Photos(),
        override val isMutualPossible: Boolean = false,
        val inDatingGreetingMessageExp: Boolean = false,
        override val distance: Int = 0
) : IProfile, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        profile.writeToParcel(dest, flags)
        // A leading flag marks whether the optional gift list follows
        if (giftList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            giftList.writeToParcel(dest, flags)
        }
        form.writeToParcel(dest, flags)
        photos.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0 and read back as true when nonzero. Distance is written
        // last and read last.
        dest.writeInt(if (isMutualPossible) 1 else 0)
        dest.writeInt(if (inDatingGreetingMessageExp) 1 else 0)
        dest.writeInt(distance)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DatingProfile> = object : Parcelable.Creator<DatingProfile> {
            override fun createFromParcel(parcel: Parcel): DatingProfile {
                return DatingProfile(parcel)
            }

            override fun newArray(size: Int): Array<DatingProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A gift-list flag of 0 gives null and consumes nothing more. Any other value means a GiftList
     * follows, and it must be read before the form.
     */
    private constructor(parcel: Parcel) : this(
            profile = UserProfile.CREATOR.createFromParcel(parcel),
            giftList = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    GiftList.CREATOR.createFromParcel(parcel)
                }
            },
            form = Form.CREATOR.createFromParcel(parcel),
            photos = Photos.CREATOR.createFromParcel(parcel),
            isMutualPossible = parcel.readInt() != 0,
            inDatingGreetingMessageExp = parcel.readInt() != 0,
            distance = parcel.readInt()
    )
}
