/*
 * Carries the result of one purchase as plain values, implementing the billing IPurchaseResponse
 * contract.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.topface.billing.IPurchaseResponse

data class GooglePurchaseResponse(
    override val revenue: Double,
    override val orderId: String,
    override val productId: String,
    override val consume: Boolean,
    override val premium: Boolean
): IPurchaseResponse
