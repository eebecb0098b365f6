/*
 * Throwable subclass whose message is taken from the message argument.
 */
package com.calredor.topface.billing

class QueryPurchaseThrowable(responseCode: Int, message: String) : Throwable(message)
