/*
 * A list of Product that is itself Parcelable, so the whole list can go into a parcel as one
 * value, and each element goes through Product's own parceling.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

class Products : ArrayList<Product>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            // This consumes the list that writeToParcel writes, so later reads from the
            // parcel stay aligned.
            val products = Products()
            // The class loader lets readList find Product's CREATOR for each element.
            parcel.readList(products, Product::class.java.classLoader)
            return products
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }
}
