/*
 * Bundles the result of a purchase flow: the response code, the optional purchase and developer
 * payload, and whether the user started it.
 */
package com.zennolor.twosteps.inAppBilling

import com.android.billingclient.api.Purchase

data class PurchaseResponse(
    val responseCode: Int,
    val purchase: Purchase? = null,
    val developerPayload: DeveloperPayload? = null,
    val isInitializedByUser: Boolean
) {
    // isInitializedByUser takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseResponse) return false
        return responseCode == other.responseCode &&
            purchase == other.purchase &&
            developerPayload == other.developerPayload
    }

    /**
     * Built from the same three fields that equals compares, so equal responses hash alike; a null
     * purchase or payload contributes 0.
     */
    override fun hashCode(): Int {
        var result = responseCode
        result = 31 * result + (purchase?.hashCode() ?: 0)
        result = 31 * result + (developerPayload?.hashCode() ?: 0)
        return result
    }
}
