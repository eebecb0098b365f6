/*
 * Mutable logging settings; the default log level is Int.MAX_VALUE.
 */
package com.calredor.scruffy.data

data class LogConfiguration(
    var tag: String = "Scruffy_v2",
    var logLevel: Int = Int.MAX_VALUE
)
