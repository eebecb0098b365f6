/*
 * Describes an item bought with inner currency: its id, which currency it is priced in, the price
 * and a product value.
 */
package com.zennolor.twosteps.ui.purchase

import kotlin.annotation.AnnotationRetention

data class InnerServerPurchaseSettings(
    val id: Int,
    @Companion.InnerCurrency val innerCurrencyType: Int,
    val price: Int,
    val productValue: Int
) {

    companion object {

        /**
         * Runtime retention keeps the marker visible to reflection; it tags values meant to be
         * UNDEFINED, COINS or LIKES.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class InnerCurrency

        const val UNDEFINED = 0
        const val COINS = 1
        const val LIKES = 2
    }
}
