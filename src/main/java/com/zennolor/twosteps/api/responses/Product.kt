/*
 * Holds one purchasable product, with a default for every field so it can be built empty, and
 * carries it across Android parcels. writeToParcel writes the fields in constructor order, with
 * booleans as 1 or 0 and the nested SubscriptionInfo written inline. Creator reads them back in
 * exactly that order, so adding, removing or reordering a field means changing both. The companion
 * holds the allowed type strings, which Type groups for compile-time checking.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import java.util.Currency

data class Product(
        override val id: String = "",
        override val showType: Int = 0,
        override val title: String = "",
        override val titleTemplate: String = "",
        val totalPriceTemplate: String = "",
        override val isSubscription: Boolean = false,
        val isAutoRefilled: Boolean = false,
        val subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),
        override val period: Int = 0,
        override val price: Double = 0.0,
        override val type: String = UNKNOWN,
        override val value: Int = 0,
        override val trialPeriod: Int = 0,
        override val displayOnBuyScreen: Boolean = false,
        val durationTitle: String = "",
        val divider: Float = 1f,
        val discount: Int = 0,
        override val profit: Int = 0,
        override val hash: String = ""
) : Parcelable, IProduct {

    /**
     * This is not a constructor parameter, so it is never parceled, and every instance, including
     * one rebuilt by Creator, reports USD.
     */
    override val currencyCode: String = Currency.getInstance("USD").currencyCode
    /**
     * Always 0.0, because no field feeds it.
     */
    override val introductoryPrice: Double
        get() = 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(showType)
        parcel.writeString(title)
        parcel.writeString(titleTemplate)
        parcel.writeString(totalPriceTemplate)
        parcel.writeInt(if (isSubscription) 1 else 0)
        parcel.writeInt(if (isAutoRefilled) 1 else 0)
        // Written inline rather than with writeParcelable, so there is no class name or null
        // marker, and Creator must read it at this same position through SubscriptionInfo.CREATOR
        // directly.
        subscriptionInfo.writeToParcel(parcel, flags)
        parcel.writeInt(period)
        parcel.writeDouble(price)
        parcel.writeString(type)
        parcel.writeInt(value)
        parcel.writeInt(trialPeriod)
        parcel.writeInt(if (displayOnBuyScreen) 1 else 0)
        parcel.writeString(durationTitle)
        parcel.writeFloat(divider)
        parcel.writeInt(discount)
        parcel.writeInt(profit)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val ENERGY = "energy"
        const val COINS = "coins"
        const val COINS_SUBSCRIPTION = "coinsSubscription"
        const val LEADER = "leader"
        const val VIP = "premium"
        const val BOMB = "bombMessage"
        const val LIKES = "likes"
        const val UNKNOWN = ""

        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    class Creator : Parcelable.Creator<Product> {
        /**
         * Each !! throws if a null string is read, and writeToParcel only writes non-null strings,
         * so this holds for parcels it produced.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            // Field order must match writeToParcel
            return Product(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    SubscriptionInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * SOURCE retention means the annotation only guides compile-time lint checks. UNKNOWN is not
     * listed, so the default type falls outside this set.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(ENERGY, COINS, COINS_SUBSCRIPTION, LEADER, LIKES, VIP, BOMB)
    annotation class Type
}
