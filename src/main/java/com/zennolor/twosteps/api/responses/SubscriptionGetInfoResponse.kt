/*
 * Wraps a list and writes it to a parcel as a count, then each element's own parcel data. The
 * creator reads the count, then reads that many elements back in order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionGetInfoResponse(
    val list: List<SettingSubscriptionInfo>
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because the reader sizes its loop from it, so an empty list
        // writes only 0.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionGetInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionGetInfoResponse {
            val size = parcel.readInt()
            val list = ArrayList<SettingSubscriptionInfo>(size)
            repeat(size) {
                list.add(SettingSubscriptionInfo.CREATOR.createFromParcel(parcel))
            }
            return SubscriptionGetInfoResponse(list)
        }

        override fun newArray(size: Int): Array<SubscriptionGetInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
