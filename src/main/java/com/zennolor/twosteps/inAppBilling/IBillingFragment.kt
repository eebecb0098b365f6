/*
 * Billing-support and purchase callbacks for a screen, where every method defaults to doing
 * nothing.
 */
package com.zennolor.twosteps.inAppBilling

interface IBillingFragment {
    fun onInAppBillingUnsupported() {}
    fun onInAppBillingSupported() {}
    fun onSubscriptionUnsupported() {}
    fun onSubscriptionSupported() {}
    fun onPurchased(purchaseResponse: PurchaseResponse) {}
}
