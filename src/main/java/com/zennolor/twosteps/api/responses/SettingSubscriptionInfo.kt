/*
 * Groups a settings entry's type and title with an optional badge and subscription, and copies the
 * whole tree through one Android Parcel. writeToParcel writes the two strings, then for each
 * nested object a presence int followed by that object's own fields. The Parcel constructor reads
 * the same sequence back through the nested CREATORs.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SettingSubscriptionInfo(
    val type: String,
    val title: String,
    val badge: SettingBadgeInfo? = SettingBadgeInfo(),
    val subscription: SettingSubInfo? = SettingSubInfo()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingSubscriptionInfo> {
            override fun createFromParcel(parcel: Parcel) = SettingSubscriptionInfo(parcel)
            override fun newArray(size: Int): Array<SettingSubscriptionInfo?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) SettingBadgeInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SettingSubInfo.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)

        // Each nullable nested object is preceded by a presence flag
        if (badge != null) {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (subscription != null) {
            dest.writeInt(1)
            subscription.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
