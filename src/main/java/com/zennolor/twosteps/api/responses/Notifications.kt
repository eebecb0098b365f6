/*
 * A parcelable list of NotificationSettings; its companion Parceler writes the entries as a typed
 * list, and create rebuilds a new instance from one.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
class Notifications: ArrayList<NotificationSettings>(), Parcelable {
    companion object : Parceler<Notifications> {
        override fun Notifications.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)

        /**
         * Fills a fresh instance in place, using the generated creator to read each element.
         */
        override fun create(parcel: Parcel) = Notifications().apply { parcel.readTypedList(this, parcelableCreator<NotificationSettings>()) }
    }
}
