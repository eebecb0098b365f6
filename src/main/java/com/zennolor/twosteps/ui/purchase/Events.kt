/*
 * Sealed set of purchase events: a store purchase identified by SKU on a billing platform, or a
 * purchase paid in inner currency.
 */
package com.zennolor.twosteps.ui.purchase

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class Events: IEvent {

    class Buy(val sku: String, @PurchaseBaseViewModule.Companion.BillingPlatform val billingPlatform: String): Events()
    class InServerPurchase(val settings: InnerServerPurchaseSettings): Events()
}
