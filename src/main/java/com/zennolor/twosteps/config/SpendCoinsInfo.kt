/*
 * Carries coin and sympathy-opening figures for a record keyed by a database id and flattens them
 * into a Parcel field by field. writeToParcel and the Creator must list the fields in the same
 * order. The nested PurchaseForFreeCoinsInfo is written and read in place between freeCoinsReason
 * and openSympathiesPrice.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.IDb

data class SpendCoinsInfo(
    var id: Long = getCurrentUserId() ?: 1,
    val freeCoinsCount: Int = 0,
    val coinsCount: Int = 0,
    val freeCoinsReason: Int = 0,
    val purchaseForFreeCoins: PurchaseForFreeCoinsInfo = PurchaseForFreeCoinsInfo(),
    val openSympathiesPrice: Int = 0,
    val openSympathiesCount: Int = 0,
    val isOpenSympathiesEnabled: Boolean = false,
    val type: Int = 0,
    val sex: Int = 0
) : Parcelable,IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(freeCoinsCount)
        parcel.writeInt(coinsCount)
        parcel.writeInt(freeCoinsReason)
        purchaseForFreeCoins.writeToParcel(parcel, flags)
        parcel.writeInt(openSympathiesPrice)
        parcel.writeInt(openSympathiesCount)
        // The flag travels as an int, 1 for true and 0 for false; the Creator treats any nonzero
        // value as true.
        parcel.writeInt(if (isOpenSympathiesEnabled) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpendCoinsInfo> {
        override fun createFromParcel(parcel: Parcel): SpendCoinsInfo {
            // Named arguments are evaluated in the order written here, not the constructor's
            // declaration order, so each read consumes the value writeToParcel put at that
            // position.
            return SpendCoinsInfo(
                id = parcel.readLong(),
                freeCoinsCount = parcel.readInt(),
                coinsCount = parcel.readInt(),
                freeCoinsReason = parcel.readInt(),
                purchaseForFreeCoins = parcelableCreator<PurchaseForFreeCoinsInfo>().createFromParcel(parcel),
                openSympathiesPrice = parcel.readInt(),
                openSympathiesCount = parcel.readInt(),
                isOpenSympathiesEnabled = parcel.readInt() != 0,
                type = parcel.readInt(),
                sex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpendCoinsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendCoinsInfo> = Creator()
    }
}
