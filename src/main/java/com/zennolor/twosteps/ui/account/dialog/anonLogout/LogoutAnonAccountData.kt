/*
 * Parcelable holder for an anonymous-account logout: the API method name and its error data,
 * passed to the logout dialog through fragment arguments.
 */
package com.zennolor.twosteps.ui.account.dialog.anonLogout

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.api.responses.AnonAccountLogoutErrorData

data class LogoutAnonAccountData(
    val requestMethod: String = "",
    val errorData: AnonAccountLogoutErrorData = AnonAccountLogoutErrorData()
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: the method string, then the error
     * data through its own creator.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        AnonAccountLogoutErrorData.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestMethod)
        errorData.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutAnonAccountData> = object : Parcelable.Creator<LogoutAnonAccountData> {
            override fun createFromParcel(source: Parcel) = LogoutAnonAccountData(source)
            override fun newArray(size: Int) = arrayOfNulls<LogoutAnonAccountData?>(size)
        }
    }
}
