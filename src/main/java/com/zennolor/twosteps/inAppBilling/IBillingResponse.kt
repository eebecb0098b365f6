/*
 * Callback through which a single purchase flow reports success or a failure code.
 */
package com.zennolor.twosteps.inAppBilling

import com.android.billingclient.api.Purchase

interface IBillingResponse {

    fun purchaseSuccess(purchase: Purchase)

    fun purchaseFailed(responseCode: Int)
}
