/*
 * Parcels a list of RobokassaSubscriptionData as a size int followed by each item written in
 * place, and createFromParcel reads the size and rebuilds that many items in the same order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class RobokassaGetSubscriptionsResponse(
    val userSubscriptions: ArrayList<RobokassaSubscriptionData> = arrayListOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RobokassaGetSubscriptionsResponse> {
        override fun createFromParcel(parcel: Parcel): RobokassaGetSubscriptionsResponse {
            val notNullArrayList = arrayListOf<RobokassaSubscriptionData>()
            // A size of 0 gives an empty list, and each item must read back exactly what its
            // writeToParcel wrote, or the next item starts misaligned.
            repeat(parcel.readInt()) {
                notNullArrayList.add(RobokassaSubscriptionData.CREATOR.createFromParcel(parcel))
            }
            return RobokassaGetSubscriptionsResponse(notNullArrayList)
        }

        override fun newArray(size: Int): Array<RobokassaGetSubscriptionsResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val userSubscriptions = this.userSubscriptions
        dest.writeInt(userSubscriptions.size)
        userSubscriptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
