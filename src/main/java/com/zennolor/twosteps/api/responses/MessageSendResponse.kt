/*
 * Carries a sent message's data through the IMessage contract and flattens it to a Parcel so it
 * can cross Android component boundaries. writeToParcel and CREATOR.createFromParcel must visit
 * fields in the same order; the nested UserProfile is written and read inline in the second slot,
 * and booleans travel as ints, 1 or 0.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.ads.AdsManager

data class MessageSendResponse(
    override val text: String? = null,
    override val profile: UserProfile = UserProfile(),
    override val feedId: Long = 0,
    override val type: Int = 0,
    override val created: Long = 0,
    override val target: Int = -1,
    override val unread: Boolean = false,
    override var isMutual: Boolean = false,
    val monetizationAdMessenger: ArrayList<String> = arrayListOf(),
    @AdsManager.Companion.AdsType val adProvider: String = "none",
    val stubCode: Int = 0,
) : IMessage, Parcelable {
    /**
     * The order of writes here must match the constructor arguments read in createFromParcel, so a
     * new field has to go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        profile.writeToParcel(parcel, flags)
        parcel.writeLong(feedId)
        parcel.writeInt(type)
        parcel.writeLong(created)
        parcel.writeInt(target)
        parcel.writeInt(if (unread) 1 else 0)
        parcel.writeInt(if (isMutual) 1 else 0)
        parcel.writeStringList(monetizationAdMessenger)
        parcel.writeString(adProvider)
        parcel.writeInt(stubCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageSendResponse> {
        override fun createFromParcel(parcel: Parcel): MessageSendResponse {
            // Reads values back in write order; the non-null assertions on the string list and
            // adProvider throw if those slots hold null.
            return MessageSendResponse(
                parcel.readString(),
                UserProfile.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageSendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
