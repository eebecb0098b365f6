/*
 * Error raised when a purchase query returns a non-zero code, carrying a descriptive message.
 */
package com.zennolor.twosteps.inAppBilling

class QueryPurchaseThrowable(responseCode: Int, message: String) : Throwable(message)
