/*
 * Parcelable arguments for the social auth screen, written to the parcel as an int flag and then a
 * string.
 */
package com.zennolor.twosteps.ui.authorization

import android.os.Parcel
import android.os.Parcelable

data class AuthSocialsSettings(
    val isUpButtonEnabled: Boolean = false,
    val from: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthSocialsSettings> {
            // Reads in the same order writeToParcel writes, so 1 becomes true; a null string fails
            // the !! check.
            override fun createFromParcel(source: Parcel) = AuthSocialsSettings(
                source.readInt() != 0, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AuthSocialsSettings>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUpButtonEnabled) 1 else 0)
        dest.writeString(from)
    }
}
