/*
 * Parcels an optional password-screen state and a source string. An int marker comes first: 0
 * means no state follows, and 1 means the state's own parcel data follows. The string is always
 * written last.
 */
package com.zennolor.twosteps.ui.registration

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.ui.registration.state.PasswordScreenState

data class PasswordScreenSettings(val state: PasswordScreenState?,
                                  val from: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }
        dest.writeString(from)
    }

    companion object CREATOR : Parcelable.Creator<PasswordScreenSettings> {
        override fun createFromParcel(parcel: Parcel): PasswordScreenSettings {
            // The read order must mirror writeToParcel. If the flag check were dropped, a
            // null-state parcel would have its string bytes misread as state.
            return PasswordScreenSettings(
                    parcel.readInt().takeIf { it != 0 }?.let { PasswordScreenState.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PasswordScreenSettings?> {
            return arrayOfNulls(size)
        }
    }
}
