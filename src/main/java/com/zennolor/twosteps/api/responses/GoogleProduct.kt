/*
 * Holds one purchasable product as plain values, with a default for every property so an instance
 * can be built when fields are absent: text falls back to UNKNOWN, numbers to zero and optional
 * text to null. The nested Type annotation lets lint check that a string is one of the seven kinds
 * listed in the companion.
 */
package com.zennolor.twosteps.api.responses

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

data class GoogleProduct(
    val id: String = UNKNOWN,
    val type: String = UNKNOWN,
    val price: Double = 0.0,
    val showType: Int = 0,
    val title: String = UNKNOWN,
    val titleTemplate: String? = null,
    val durationTitle: String? = null,
    val hint: String? = null,
    val amount: Int = 0,
    val discount: Int = 0,
    val profit: Int = 0,
    val gracePeriodDiscountPercent: Int = 0,
    val introductoryPrice: Double = 0.0,
    val url: String? = null,
    val totalTemplate: String? = null,
    val periodInDays: Int = 0,
    val trialPeriodInDays: Int = 0,
    val displayOnBuyScreen: Boolean = false
) {
    /**
     * Kept only in source, so it adds nothing at runtime; DIVIDER, UNKNOWN and USD are not among
     * its allowed values.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(LEADER, VIP, COINS, COINS_SUBSCRIPTION, ENERGY, LIKES, BOMB)
    annotation class Type
    companion object {
        const val BOMB = "bombMessage"
        const val COINS = "coins"
        const val COINS_SUBSCRIPTION = "coinsSubscription"
        const val DIVIDER = 100.0
        const val ENERGY = "energy"
        const val LEADER = "leader"
        const val LIKES = "likes"
        const val UNKNOWN = ""
        const val USD = "USD"
        const val VIP = "premium"
    }
}
