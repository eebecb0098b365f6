/*
 * Billing result holding a response code, an optional purchase and payload, and whether the user
 * started it.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.Purchase

data class PurchaseResponse(
    val responseCode: Int,
    val purchase: Purchase? = null,
    val developerPayload: DeveloperPayload? = null,
    val isInitializedByUser: Boolean
)
