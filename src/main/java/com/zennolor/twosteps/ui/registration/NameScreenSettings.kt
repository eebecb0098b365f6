/*
 * Carries an optional name-screen state and a source string through a Parcel. The writer puts a
 * presence flag before the state so the reader knows whether to rebuild it. Reading must follow
 * the same order: flag, then optional state, then string.
 */
package com.zennolor.twosteps.ui.registration

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.ui.registration.state.NameScreenState

data class NameScreenSettings(val state: NameScreenState?,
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

    companion object CREATOR : Parcelable.Creator<NameScreenSettings> {
        override fun createFromParcel(parcel: Parcel): NameScreenSettings {
            // A flag of 0 gives a null state and reads no state bytes. The string is asserted
            // non-null, which matches the non-null from written last.
            return NameScreenSettings(
                    parcel.readInt().takeIf { it != 0 }?.let { NameScreenState.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NameScreenSettings?> {
            return arrayOfNulls(size)
        }
    }
}
