/*
 * Parcelable state of the name screen, pairing optional entered data with an optional error. Each
 * nullable field is written as a presence flag, 0 for absent and 1 for present, followed by the
 * nested object's own fields when present. createFromParcel reads each flag and then its object in
 * that same order.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcel
import android.os.Parcelable

data class NameScreenState(
    override val data: ScreenData?,
    override val error: ErrorData? = null
): android.os.Parcelable, IScreenState {

    companion object CREATOR : Parcelable.Creator<NameScreenState> {
        override fun createFromParcel(parcel: Parcel): NameScreenState {
            // Arguments are evaluated in order, so the data flag and data are consumed before the
            // error flag and error, matching the write order.
            return NameScreenState(
                if (parcel.readInt() == 0) null else ScreenData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NameScreenState?> {
            return arrayOfNulls(size)
        }
    }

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
