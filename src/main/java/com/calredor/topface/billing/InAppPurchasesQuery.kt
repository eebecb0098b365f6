/*
 * Suspending query for the user's in-app product purchases via BillingManager's billing client.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class InAppPurchasesQuery(
    private val billingManager: BillingManager,
) {

    suspend operator fun invoke(): PurchasesResult {
        // Suspends until the client answers; callers should check the BillingResult in the
        // returned PurchasesResult before trusting its purchase list.
        return billingManager.mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
        )
    }
}
