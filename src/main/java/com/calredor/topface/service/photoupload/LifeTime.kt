/*
 * Holds two mutable longs, start and done, both zero by default, and writes and reads them through
 * a Parcel in that order.
 */
package com.calredor.topface.service.photoupload

import android.os.Parcel
import android.os.Parcelable

data class LifeTime(var start: Long = 0, var done: Long = 0) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(done)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LifeTime> = object : Parcelable.Creator<LifeTime> {
            // Arguments are evaluated left to right, so the first long read becomes start,
            // matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = LifeTime(parcel.readLong(), parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<LifeTime>(size)
        }
    }
}
