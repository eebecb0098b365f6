/*
 * Immutable purchase payload that combines the user id, source, SKU and extra data with the build
 * version and time.
 */
package com.zennolor.twosteps.inAppBilling

import com.zennolor.twosteps.utils.getVersionCode

data class DeveloperPayload(
    val uid: Long,
    val source: String,
    val codeVersion: Int = getVersionCode(),
    val sku: String,
    val extra: AdditionalPayloadData,
    val purchaseTime: Long = System.currentTimeMillis()
)
