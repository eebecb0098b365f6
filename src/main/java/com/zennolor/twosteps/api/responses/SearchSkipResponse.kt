/*
 * Reports whether a search skip completed, along with two optional free-coins payloads, and moves
 * it through a Parcel. Each optional field is preceded by an int flag, 0 for absent and 1 for
 * present, which tells the reader whether a nested object follows. Write and read order is
 * completed, the ad flag and ad, then the dating flag and dating.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.config.FreeCoinsDating
import com.zennolor.twosteps.config.FreeCoinsDatingAd

data class SearchSkipResponse(
    val completed: Boolean,
    val freeCoinsDatingAd: FreeCoinsDatingAd? = null,
    val freeCoinsDating: FreeCoinsDating? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (completed) 1 else 0)
        // Example: completed true, ad present and dating null gives the stream 1, 1, the ad's own
        // fields, 0.
        if (freeCoinsDatingAd == null) {
            writeInt(0)
        } else {
            writeInt(1)
            freeCoinsDatingAd.writeToParcel(dest, flags)
        }
        if (freeCoinsDating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            freeCoinsDating.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<SearchSkipResponse> {
            override fun createFromParcel(parcel: Parcel) = SearchSkipResponse(
                completed = parcel.readInt() != 0,
                freeCoinsDatingAd = if (parcel.readInt() == 0) {
                    null
                } else {
                    FreeCoinsDatingAd.CREATOR.createFromParcel(parcel)
                },
                freeCoinsDating = if (parcel.readInt() == 0) {
                    null
                } else {
                    FreeCoinsDating.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<SearchSkipResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
