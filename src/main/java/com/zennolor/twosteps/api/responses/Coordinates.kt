/*
 * Holds a latitude and longitude pair as floats and makes it parcelable, writing latitude before
 * longitude so Creator can rebuild it by reading them back in that order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val latitude : Float = 0f,
    val longitude : Float = 0f
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Coordinates> {
        /**
         * Reads the two floats in write order; swapping the reads would silently transpose the
         * coordinates.
         */
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = Creator()
    }
}
