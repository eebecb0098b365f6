/*
 * A Parcelable free-coins purchase entry with id, amount and price, whose parcel code Parcelize
 * generates.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseForFreeCoinsInfo(
    val id: Int = 1,
    val amount: Int = 0,
    val price: Int = 0
) : Parcelable
