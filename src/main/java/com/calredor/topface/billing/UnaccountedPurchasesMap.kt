/*
 * A ConcurrentHashMap of PurchaseResponse values keyed by string, adding no behavior of its own.
 */
package com.calredor.topface.billing

import java.util.concurrent.ConcurrentHashMap

class UnaccountedPurchasesMap : ConcurrentHashMap<String, PurchaseResponse>()
