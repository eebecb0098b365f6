/*
 * Holds a completed purchase as one serializable record, keeping the raw purchase JSON and
 * signature alongside parsed fields and additional payload data.
 */
package com.calredor.topface.billing

import kotlinx.serialization.Serializable

/**
 * If no purchaseTime is supplied, it defaults to the current system time in milliseconds at
 * construction.
 */
@Serializable
data class SuccessPurchaseInfo(
    val signature: String,
    val source: String,
    val currencyCode: String?,
    val cost: Float?,
    val purchaseJson: String,
    val initializedByUser: Boolean,
    val additionalData: AdditionalPayloadData,
    val orderId: String? = null,
    val productId: String? = null,
    val purchaseTime: Long = System.currentTimeMillis(),
    val isAutoRenewing: Boolean,
    val purchaseToken: String,
    val freeTrialPeriodInDays: Int
)
