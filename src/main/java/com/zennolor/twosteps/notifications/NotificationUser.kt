/*
 * Describes the user attached to a notification, with Gson mapping the JSON key in_blacklist onto
 * inBlacklist and an Android Parcel conversion. writeToParcel and CREATOR.createFromParcel handle
 * the same ten fields in the same order, so a field added to one must be added to the other at the
 * same position. The optional photo is preceded by a 1/0 presence flag and, when present, is
 * written through its own parcel methods.
 */
package com.zennolor.twosteps.notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationUser(
        var id: Int = 0,
        var name: String? = null,
        var photo: Photo? = null,
        var sex: Int = 0,
        var age: Int = 0,
        var city: String = "",
        var isOnline: Boolean = false,
        val banned: Int = 0,
        val deleted: Int = 0,
        @SerializedName("in_blacklist")
        val inBlacklist: Int = 0
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<NotificationUser> {
                        override fun createFromParcel(parcel: Parcel): NotificationUser {
                                // city is read with !! because writeToParcel always writes the
                                // non-null city string, while name is read as nullable.
                                return NotificationUser(
                                        parcel.readInt(),
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readInt() != 0,
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<NotificationUser?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(name)
                // A photo writes 1 and then its own data; no photo writes 0, which makes the
                // reader skip Photo.CREATOR and use null.
                photo?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                dest.writeInt(sex)
                dest.writeInt(age)
                dest.writeString(city)
                // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as
                // true.
                dest.writeInt(if (isOnline) 1 else 0)
                dest.writeInt(banned)
                dest.writeInt(deleted)
                dest.writeInt(inBlacklist)
        }
}
