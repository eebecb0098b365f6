/*
 * Mutable holder for a screen's entered text, parcelled as a single nullable string and rebuilt by
 * CREATOR.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcel
import android.os.Parcelable

/**
 * Because text is a var, edits made through one reference are seen by every state that holds the
 * same instance.
 */
data class ScreenData(
    var text: String?
) : android.os.Parcelable {
    companion object CREATOR : Parcelable.Creator<ScreenData> {
        override fun createFromParcel(parcel: Parcel): ScreenData {
            return ScreenData(parcel.readString())
        }

        override fun newArray(size: Int): Array<ScreenData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }
}
