/*
 * Holds a purchase type, a place label that defaults to "Purchases", and a billing platform
 * string.
 */
package com.zennolor.twosteps.ui.purchase

data class PurchaseScreenSettings(
    val purchaseType: Int,
    val place: String = "Purchases",
    @PurchaseBaseViewModule.Companion.BillingPlatform
    val billingPlatform: String)
