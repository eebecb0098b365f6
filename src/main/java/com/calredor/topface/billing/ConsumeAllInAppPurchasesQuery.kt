/*
 * Suspending query that reads the user's in-app (non-subscription) purchases through the billing
 * client owned by BillingManager and returns them without acting on them.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class ConsumeAllInAppPurchasesQuery(
    private val billingManager: BillingManager,
) {

    suspend operator fun invoke(): PurchasesResult {
        // The billing client should be connected first; the returned PurchasesResult holds both
        // the response code and the purchase list.
        return billingManager.mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
        )
    }
}
