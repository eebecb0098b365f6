/*
 * Mutable logging settings. The default level matches what setLogAvailable(false) sets.
 */
package com.calredor.topface.billing

data class LogConfiguration(
        var tag: String = "BillingManager",
        var logLevel: Int = Int.MAX_VALUE
)
