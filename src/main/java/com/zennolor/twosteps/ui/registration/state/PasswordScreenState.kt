/*
 * Parcelable state of the password screen with the same layout as the other screen states: a
 * presence flag before each of data and error, and the nested fields only when the flag is
 * nonzero.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcel
import android.os.Parcelable

data class PasswordScreenState(
    override val data: ScreenData?,
    override val error: ErrorData? = null
): android.os.Parcelable, IScreenState {

    companion object CREATOR : Parcelable.Creator<PasswordScreenState> {
        override fun createFromParcel(parcel: Parcel): PasswordScreenState {
            return PasswordScreenState(
                if (parcel.readInt() == 0) null else ScreenData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PasswordScreenState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A flag of 0 means null on read; because nested fields follow only a nonzero flag, writing
     * and reading must keep this exact sequence or every later value in the parcel shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if(error == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
