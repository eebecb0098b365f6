/*
 * Carries one popup type across Parcel boundaries. writeToParcel stores it as a single int, and
 * CREATOR reads that int back in the same position.
 */
package com.zennolor.twosteps.ui.account.dialog.logout

import android.os.Parcel
import android.os.Parcelable

data class LogoutSettings(@LogoutBaseViewModel.Companion.LogoutType val popupType: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.popupType)
    }

    companion object CREATOR : Parcelable.Creator<LogoutSettings> {
        /**
         * Reads exactly the one int that writeToParcel wrote, so both sides must stay in the same
         * order.
         */
        override fun createFromParcel(parcel: Parcel) = LogoutSettings(parcel.readInt())
        override fun newArray(size: Int): Array<LogoutSettings?> = arrayOfNulls(size)
    }
}
