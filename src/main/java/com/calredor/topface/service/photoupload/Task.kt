/*
 * Bundles a file URI string, a nested LifeTime, retry and error fields, a result string and two
 * size limits into one Parcelable value. The writer and CREATOR must keep the same field order,
 * since a Parcel holds values by position.
 */
package com.calredor.topface.service.photoupload

import android.os.Parcel
import android.os.Parcelable

/**
 * isError defaults to true, so a Task built from defaults, such as empty, reports an error.
 */
data class Task(
        val fileUri: String = "",
        val lifeTime: LifeTime = LifeTime(),
        var retryCount: Int = 0,
        var isError: Boolean = true,
        var errorCode: Int = 0,
        var resultSource: String = "",
        val maxHeight: Int = 0,
        val maxWidth: Int = 0) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileUri)
        // LifeTime's two longs go inline here, so reading goes through LifeTime.CREATOR at this
        // same position.
        lifeTime.writeToParcel(dest, flags)
        dest.writeInt(retryCount)
        // The flag is stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt((if (isError) 1 else 0))
        dest.writeInt(errorCode)
        dest.writeString(resultSource)
        dest.writeInt(maxHeight)
        dest.writeInt(maxWidth)
    }

    companion object {
        val empty = Task()

        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                // Named arguments run in source order, mirroring writeToParcel; a null string
                // reads back as an empty string.
                return Task(
                        fileUri = parcel.readString() ?: "",
                        lifeTime = LifeTime.CREATOR.createFromParcel(parcel),
                        retryCount = parcel.readInt(),
                        isError = (parcel.readInt() != 0),
                        errorCode = parcel.readInt(),
                        resultSource = parcel.readString() ?: "",
                        maxHeight = parcel.readInt(),
                        maxWidth = parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Task>(size)
        }
    }

    override fun describeContents(): Int = 0
}
