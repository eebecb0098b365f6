/*
 * Suspending query for the user's subscription purchases via BillingManager's billing client.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class SubscriptionsQuery(
    private val billingManager: BillingManager,
) {

    suspend operator fun invoke(): PurchasesResult {
        // Uses ProductType.SUBS, so one-time in-app purchases are not included; callers should
        // check the returned BillingResult first.
        return billingManager.mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        )
    }
}
