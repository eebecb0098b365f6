/*
 * Wraps the product list with a long id so it can be stored through IDb and passed in a Parcel.
 * writeToParcel writes the id first and then lets Products write itself. CREATOR reads them back
 * in that same order, so the two must change together or every field after the id will be misread.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class GoogleProductsResponse(
    var id: Long = getCurrentUserId() ?: 1L,
    val products: Products = Products()
) : IDb, Parcelable {

    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        products.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleProductsResponse> {
            override fun createFromParcel(parcel: Parcel): GoogleProductsResponse {
                return GoogleProductsResponse(
                    id = parcel.readLong(),
                    products = Products.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GoogleProductsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
