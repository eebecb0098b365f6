package com.zennolor.twosteps.inAppBilling

/**
 * A product id with its billing type ("subs" or "inapp").
 */
data class ProductIdAndType(val productId: String, val type: String)
