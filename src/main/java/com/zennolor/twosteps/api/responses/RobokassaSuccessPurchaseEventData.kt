/*
 * Carries the product id and type of a successful purchase event and writes them to a Parcel as
 * two strings, productId first.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class RobokassaSuccessPurchaseEventData(
    val productId: String,
    val type: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(productId)
        writeString(type)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<RobokassaSuccessPurchaseEventData> {
            // Reads productId and then type, matching the write order; swapping either side would
            // silently swap the two values.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RobokassaSuccessPurchaseEventData(
                    productId = readString(),
                    type = readString()
                )
            }

            override fun newArray(size: Int): Array<RobokassaSuccessPurchaseEventData?> = arrayOfNulls(size)
        }
    }
}
