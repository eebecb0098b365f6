/*
 * Holds the three URLs of a purchase response, namely the redirect, success and failure addresses,
 * and flattens them into a Parcel as three strings.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class RobokassaPurchaseResponse(
    val redirectUrl: String,
    val successUrl: String,
    val failUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Strings go out in the order redirect, success, fail, and createFromParcel reads them
        // back in that same order, so the two sides must change together.
        writeString(redirectUrl)
        writeString(successUrl)
        writeString(failUrl)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<RobokassaPurchaseResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RobokassaPurchaseResponse(
                    redirectUrl = readString(),
                    successUrl = readString(),
                    failUrl = readString()
                )
            }

            override fun newArray(size: Int): Array<RobokassaPurchaseResponse?> = arrayOfNulls(size)
        }
    }
}
