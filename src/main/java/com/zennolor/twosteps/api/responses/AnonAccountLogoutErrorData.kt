/*
 * Parcelable pair of login and secret strings; the Parcel constructor reads them back in the same
 * order that writeToParcel writes them.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class AnonAccountLogoutErrorData(
    val login: String = "",
    val secret: String = ""
) : Parcelable {
    /**
     * Reads login, then secret, matching writeToParcel; each as String cast requires a non-null
     * string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(login)
            writeString(secret)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnonAccountLogoutErrorData> {
        override fun createFromParcel(parcel: Parcel): AnonAccountLogoutErrorData {
            return AnonAccountLogoutErrorData(parcel)
        }

        override fun newArray(size: Int): Array<AnonAccountLogoutErrorData?> {
            return arrayOfNulls(size)
        }
    }
}
