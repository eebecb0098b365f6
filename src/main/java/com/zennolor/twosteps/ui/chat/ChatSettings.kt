/*
 * Carries a chat's user and a from value (default 999) between Android components as a Parcelable.
 * writeToParcel writes user then from, and the nested Creator reads them back in that same order,
 * so both sides must change together.
 */
package com.zennolor.twosteps.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.api.responses.IBaseUser

data class ChatSettings(val user: IBaseUser, val from: Long = 999L) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws ClassCastException if the IBaseUser implementation is not also Parcelable.
        parcel.writeParcelable(user as Parcelable, flags)
        parcel.writeLong(from)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatSettings> {
        override fun createFromParcel(parcel: Parcel): ChatSettings {
            return ChatSettings(
                parcel.readParcelable<Parcelable>(ChatSettings::class.java.classLoader) as IBaseUser,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ChatSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSettings> = Creator()
    }
}
