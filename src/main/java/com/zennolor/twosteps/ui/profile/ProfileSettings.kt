/*
 * Passes profile display options between Android components as a Parcelable: writeToParcel
 * flattens the user, three flags, the source string and an optional place, and Creator rebuilds
 * them by reading the same fields in the same order.
 */
package com.zennolor.twosteps.ui.profile

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.api.responses.IBaseUser

data class ProfileSettings(
    val user: IBaseUser,
    val showButtons: Boolean = true,
    val isFromChat: Boolean = false,
    val isFromLikes: Boolean = false,
    val from: String,
    val place: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSettings> = Creator()
    }

    class Creator : Parcelable.Creator<ProfileSettings> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads must follow writeToParcel's exact order; the user is cast back to IBaseUser
            // and from must not be null.
            ProfileSettings(
                readParcelable<Parcelable>(ProfileSettings::class.java.classLoader) as IBaseUser,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()!!,
                if (readInt() != 0) {
                    readLong()
                } else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProfileSettings?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(user as Parcelable, flags)
        writeInt(if (showButtons) 1 else 0)
        writeInt(if (isFromChat) 1 else 0)
        writeInt(if (isFromLikes) 1 else 0)
        writeString(from)
        // A 0 or 1 marker comes before place so createFromParcel can tell null from a stored
        // value; for example, place 42 writes 1 then 42.
        if (place == null) writeInt(0) else {
            writeInt(1)
            writeLong(place)
        }
    }
}
