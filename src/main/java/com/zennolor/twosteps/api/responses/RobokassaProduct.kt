/*
 * Holds one purchasable product and exposes it through IProduct, with a default for every field so
 * an empty instance can be built. Parceling is positional: writeToParcel writes the fields in a
 * fixed sequence and createFromParcel reads them back in that same sequence, so the two must
 * change together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class RobokassaProduct(override val hash: String = "",override val id: String = "",override val showType: Int = 0,override val title: String = "",
                            override val titleTemplate: String = "",val totalPriceTemplate: String = "",
                            override val isSubscription: Boolean = false,val isAutoRefilled: Boolean = false,
                            val subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),override val period: Int = 0,
                            override val price: Double = 0.0,override val type: String = "",override val value: Int = -1,override val trialPeriod: Int = 0,
                            override val displayOnBuyScreen: Boolean = false,val durationTitle: String = "",
                            val divider: Float = 0.0f,val discount: Int = 0,override val profit: Int = 0,val currency: String = "",
                            override val currencyCode: String = "",val isEternal: Boolean = false) : Parcelable, IProduct {
    companion object CREATOR : Parcelable.Creator<RobokassaProduct> {
        /**
         * Arguments follow constructor order, which matches the write order. Strings use !!
         * because writeToParcel writes these non-null fields, booleans come back true for any
         * non-zero int, and SubscriptionInfo reads its own block from the middle of the stream.
         */
        override fun createFromParcel(parcel: Parcel): RobokassaProduct =
            RobokassaProduct(parcel.readString()!!,parcel.readString()!!,parcel.readInt(),
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt() != 0,
                parcel.readInt() != 0, SubscriptionInfo.CREATOR.createFromParcel(parcel),parcel.readInt(),
                parcel.readDouble(),parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt() != 0,
                parcel.readString()!!,parcel.readFloat(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,
                parcel.readString()!!,parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RobokassaProduct?> = arrayOfNulls(size)
    }

    /**
     * Not carried in the data or the parcel, so every instance reports 0.0 as its introductory
     * price.
     */
    override val introductoryPrice: Double
        get() = 0.0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.hash)
        dest.writeString(this.id)
        dest.writeInt(this.showType)
        dest.writeString(this.title)
        dest.writeString(this.titleTemplate)
        dest.writeString(this.totalPriceTemplate)
        // Booleans are stored as ints, with true written as 1 and false as 0.
        dest.writeInt(if (this.isSubscription) 1 else 0)
        dest.writeInt(if (this.isAutoRefilled) 1 else 0)
        // Written inline with no length or type marker, so SubscriptionInfo's reader must consume
        // exactly these bytes before period is read.
        this.subscriptionInfo.writeToParcel(dest, flags)
        dest.writeInt(this.period)
        dest.writeDouble(this.price)
        dest.writeString(this.type)
        dest.writeInt(this.value)
        dest.writeInt(this.trialPeriod)
        dest.writeInt(if (this.displayOnBuyScreen) 1 else 0)
        dest.writeString(this.durationTitle)
        dest.writeFloat(this.divider)
        dest.writeInt(this.discount)
        dest.writeInt(this.profit)
        dest.writeString(this.currency)
        dest.writeString(this.currencyCode)
        dest.writeInt(if (this.isEternal) 1 else 0)
    }
}
