/*
 * Serializable purchase payload that links a user id, source and product to extra data.
 * purchaseTime takes the current clock when it is omitted.
 */
package com.calredor.topface.billing

import kotlinx.serialization.Serializable

@Serializable
data class DeveloperPayload(
        val uid: Long,
        val source: String,
        val codeVersion: Int,
        val product: String,
        val extra: AdditionalPayloadData,
        val purchaseTime: Long = System.currentTimeMillis(),
        val freeTrialPeriodInDays: Int,
)
