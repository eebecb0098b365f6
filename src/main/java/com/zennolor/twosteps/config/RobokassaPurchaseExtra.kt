/*
 * Carries the purchase origin and the product alongside a web view, so the result can be tied back
 * to its purchase. Both fields are nullable and survive parcelling.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.api.responses.RobokassaProduct

class RobokassaPurchaseExtra(
    val from: String? = null,
    val product: RobokassaProduct? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        // An int of 1 or 0 marks whether product data follows. createFromParcel uses it to decide
        // whether to read a RobokassaProduct or leave product null.
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RobokassaPurchaseExtra> {
            override fun createFromParcel(parcel: Parcel) = RobokassaPurchaseExtra(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { RobokassaProduct.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<RobokassaPurchaseExtra?>(size)
        }
    }
}
