/*
 * A Parcelable pair of an id, which defaults to 1, and a selected theme type, written as a long
 * and then an int.
 */
package com.zennolor.twosteps.ui.settings.theme.vm

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.Types

data class ThemeState(var id : Long = 1L, @Types.ThemeType val selectedState : Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(selectedState)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeState> {
            // This reads the fields in the same order writeToParcel writes them, and changing
            // either order would scramble restored values.
            override fun createFromParcel(parcel: Parcel) = ThemeState(parcel.readLong(), parcel.readInt())
            override fun newArray(size: Int): Array<ThemeState?> = arrayOfNulls(size)
        }
    }
}
