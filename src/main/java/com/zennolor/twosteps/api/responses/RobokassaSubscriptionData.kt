/*
 * Describes a subscription's state (whether it is enabled, its type, a title and an expiry) and
 * moves it through a Parcel in a fixed field order that createFromParcel mirrors. The defaults
 * give a disabled, undefined, untitled subscription with expiry 0.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class RobokassaSubscriptionData(
    val enabled: Boolean = false,
    @Companion.SubscriptionType val type: String = UNDEFINED,
    val title: String = "",
    val expire: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The flag is stored as the int 1 or 0 and read back as true for any non-zero int.
        writeInt(if (enabled) 1 else 0)
        writeString(type)
        writeString(title)
        writeLong(expire)
    }

    companion object {
        const val PREMIUM = "premium"
        const val COINS = "coinsAutoRefill"
        const val UNDEFINED = "undefined"

        @Retention(AnnotationRetention.RUNTIME)
        annotation class SubscriptionType

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<RobokassaSubscriptionData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RobokassaSubscriptionData(
                    enabled = readInt() != 0,
                    type = readString(),
                    title = readString(),
                    expire = readLong()
                )
            }

            override fun newArray(size: Int): Array<RobokassaSubscriptionData?> = arrayOfNulls(size)
        }
    }
}
