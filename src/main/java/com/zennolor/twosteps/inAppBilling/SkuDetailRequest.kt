/*
 * Holds the product id and type for a SKU details lookup; packageName falls back to a fixed
 * default.
 */
package com.zennolor.twosteps.inAppBilling

data class SkuDetailRequest(
    val productId: String,
    val type: String,
    val packageName: String = "com.calredor.topface"
)
