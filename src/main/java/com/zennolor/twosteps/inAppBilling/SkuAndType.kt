/*
 * Pairs a SKU string with its type string as one immutable value.
 */
package com.zennolor.twosteps.inAppBilling

data class SkuAndType(val sku: String, val type: String)
