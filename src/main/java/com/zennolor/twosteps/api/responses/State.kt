/*
 * Holds an online flag and a device type and passes them through an Android Parcel as two ints,
 * read back in the order writeToParcel writes them.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class State(
        val online: Boolean = false,
        val deviceType: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel) = State(source)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero first int reads as online; deviceType is 1 only when the object is built without
     * that argument.
     */
    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (online) 1 else 0))
        dest.writeInt(deviceType)
    }
}
