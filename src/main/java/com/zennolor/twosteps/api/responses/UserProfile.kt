/*
 * Carries a user's profile and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel writes the fields in a fixed order, and the nested City, Photo, State
 * and DatingParams write themselves inline. CREATOR.createFromParcel reads them back in exactly
 * that order, so any new field or reordering must change both methods together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class UserProfile(
    override val userId: Long = 0,
    override var firstName: String = "",
    override var age: Int = 0,
    override var sex: Int = 0,
    override val isFancy: Boolean = false,
    override val premium: Boolean = false,
    override var city: City = City(),
    override var photo: Photo? = null,
    override var status: String = "",
    override val lastVisit: Int = 0,
    override val banned: Boolean = false,
    override val deleted: Boolean = false,
    override val state: State = State(),
    override val dating: DatingParams = DatingParams()
) : IBaseUser, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeString(firstName)
        dest.writeInt(age)
        dest.writeInt(sex)
        // Booleans go out as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (isFancy) 1 else 0)
        dest.writeInt(if (premium) 1 else 0)
        city.writeToParcel(dest, flags)
        // A 0 or 1 marker comes before the photo so the reader knows whether photo data follows. A
        // null photo writes only 0, and reading it gives null.
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photo?.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        dest.writeInt(lastVisit)
        dest.writeInt(if (banned) 1 else 0)
        dest.writeInt(if (deleted) 1 else 0)
        state.writeToParcel(dest, flags)
        dating.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            val userId = parcel.readLong()
            // writeToParcel always writes a non-null firstName, so the !! holds for parcels that
            // method produced.
            val firstName = parcel.readString()!!
            val age = parcel.readInt()
            val sex = parcel.readInt()
            val isFancy = parcel.readInt() != 0
            val premium = parcel.readInt() != 0
            // Nested objects are read by calling their creators directly, which matches how they
            // were written inline with no class header.
            val city = City.CREATOR.createFromParcel(parcel)
            val _photo = parcel.readInt()
            val photo = if (_photo == 0) null else Photo.CREATOR.createFromParcel(parcel)
            val status = parcel.readString()!!
            val lastVisit = parcel.readInt()
            val banned = parcel.readInt() != 0
            val deleted = parcel.readInt() != 0
            val state = State.CREATOR.createFromParcel(parcel)
            val dating = DatingParams.CREATOR.createFromParcel(parcel)
            // Arguments follow the constructor's declaration order.
            return UserProfile(userId, firstName, age, sex, isFancy, premium,  city, photo,
                status, lastVisit, banned, deleted, state, dating)
        }

        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)

    }
}
