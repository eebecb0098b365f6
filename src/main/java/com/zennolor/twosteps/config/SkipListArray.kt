/*
 * An ArrayList of Long values that can be placed in a Parcel. Its overridden members just call
 * ArrayList's own, and parceling carries only a one-int marker, so an instance rebuilt from a
 * Parcel is always empty.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

class SkipListArray : ArrayList<Long>(), Parcelable {
    override fun contains(element: Long): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Long): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Long): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Long): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Long {
        return super.removeAt(index)
    }

    // Only a marker is written; the elements themselves are not parceled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkipListArray> {
        override fun createFromParcel(parcel: Parcel): SkipListArray {
            // Consumes the marker int written by writeToParcel so that any data following it in
            // the same Parcel is read from the correct position.
            parcel.readInt()
            return SkipListArray()
        }

        override fun newArray(size: Int): Array<SkipListArray?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipListArray> = Creator()
    }

}
