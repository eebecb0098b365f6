/*
 * Holds two strings, both empty by default, and moves them between Android components through a
 * Parcel, writing and reading them in the same order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Experiment57_2(
        val blockText: String = "",
        val dialogTitle: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Experiment57_2> {
        /**
         * Reads fields in the order writeToParcel writes them; a null string in the parcel throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = Experiment57_2(
                blockText = parcel.readString()!!,
                dialogTitle = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Experiment57_2?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockText)
        dest.writeString(dialogTitle)
    }
}
