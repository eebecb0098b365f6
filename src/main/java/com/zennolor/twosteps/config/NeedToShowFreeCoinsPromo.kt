/*
 * Records, per user id, whether the free coins promo should be shown, and makes that record
 * parcelable.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

/**
 * id falls back to 1 when getCurrentUserId returns null.
 */
data class NeedToShowFreeCoinsPromo(var id: Long = getCurrentUserId() ?: 1,
                                    val needToShow: Boolean = false) : Parcelable, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: id as a long, then the flag as an int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (needToShow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NeedToShowFreeCoinsPromo> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = NeedToShowFreeCoinsPromo(
                id = parcel.readLong(),
                needToShow = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<NeedToShowFreeCoinsPromo>(size)
    }
}
