package com.zennolor.twosteps.inAppBilling

/**
 * A price with its ISO 4217 currency code.
 */
data class PriceAndCurrency(val price: Double, val currency: String)
