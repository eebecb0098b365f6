/*
 * Holds one notification's fields and converts it to and from an Android Parcel so it can pass
 * between components. writeToParcel writes each field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable nested or numeric field is preceded by an int flag: 1 when a value
 * follows, 0 when it is absent. The nested NotificationUser is written and read through its own
 * parcel methods inside the same stream.
 */
package com.zennolor.twosteps.notifications

import android.os.Parcel
import android.os.Parcelable

data class Notification(
        val unread: Int = 0,
        val receiver: Int = 0,
        val text: String = "",
        val emailConfirmed: Boolean = false,
        @UserNotificationManager.Companion.NotificationType val type: Int = 0,
        val label: String = "",
        val title: String = "",
        var notificationUser: NotificationUser? = null,
        @UserNotificationManager.Companion.ChannelIds val channel: Int = 0,
        val massId: Int = 0,
        val massMessageText: Int = 0,
        @UserNotificationManager.Companion.NotificationActions val action: Int = 0,
        val groupKey: String? = null,
        val icon: String? = null,
        val stat_int: Int? = null,
        val modify: Int? = 0
) : NotificationData(), Parcelable {
        /**
         * Named CREATOR so Kotlin emits a static CREATOR field, which the Parcelable framework
         * looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<Notification> {
                override fun createFromParcel(parcel: Parcel): Notification {
                        // Arguments are positional and must match the write order in
                        // writeToParcel; each flag int is consumed first, and the value after it
                        // is read only when the flag was nonzero.
                        return Notification(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else NotificationUser.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                /**
                 * Gives the framework an array of nulls of the requested size to fill.
                 */
                override fun newArray(size: Int): Array<Notification?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(unread)
                dest.writeInt(receiver)
                dest.writeString(text)
                // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
                dest.writeInt(if (emailConfirmed) 1 else 0)
                dest.writeInt(type)
                dest.writeString(label)
                dest.writeString(title)
                // Writes the flag first, then either 1 followed by the user's own fields, or just
                // 0 so the reader returns null without consuming any user data.
                notificationUser?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                dest.writeInt(channel)
                dest.writeInt(massId)
                dest.writeInt(massMessageText)
                dest.writeInt(action)
                dest.writeString(groupKey)
                dest.writeString(icon)
                // For example, stat_int = 5 writes 1 then 5, while null writes only 0.
                stat_int?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
                // modify defaults to 0 rather than null, so a default instance writes 1 then 0
                // here.
                modify?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
        }
}
