/*
 * Wraps a single text value and parcels it as one string.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class DatingParams(val text: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DatingParams> = object : Parcelable.Creator<DatingParams> {
            override fun createFromParcel(parcel: Parcel): DatingParams {
                // The !! throws if the parcel yields a null string. writeToParcel only ever writes
                // the non-null text property.
                return DatingParams(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DatingParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
