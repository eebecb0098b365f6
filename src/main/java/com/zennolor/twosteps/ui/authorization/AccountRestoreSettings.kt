/*
 * Parcelable holder for the single isForever flag passed to AccountRestoreActivity. writeToParcel
 * stores it as 1 or 0, and CREATOR reads any nonzero int back as true, so the two must read and
 * write the same field.
 */
package com.zennolor.twosteps.ui.authorization

import android.os.Parcel
import android.os.Parcelable

data class AccountRestoreSettings(val isForever: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isForever) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountRestoreSettings> {
            override fun createFromParcel(parcel: Parcel): AccountRestoreSettings =
                    AccountRestoreSettings(isForever = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<AccountRestoreSettings?> = arrayOfNulls(size)
        }

    }
}
