/*
 * Carries a product list under a Long id and moves both through an Android Parcel; the id defaults
 * to the current user's id, or 1 when that lookup gives null, and setNewId replaces it.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class RobokassaProductsResponse(
    var id: Long = getCurrentUserId() ?: 1L,
    var products: RobokassaProducts = RobokassaProducts()
) : Parcelable, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        // The products are written inline right after the id, so createFromParcel must read the id
        // before handing the same parcel to the products creator.
        products.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<RobokassaProductsResponse> {
            override fun createFromParcel(parcel: Parcel) = RobokassaProductsResponse(
                id = parcel.readLong(),
                products = parcel.run { RobokassaProducts.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<RobokassaProductsResponse?> = arrayOfNulls(size)
        }
    }
}
