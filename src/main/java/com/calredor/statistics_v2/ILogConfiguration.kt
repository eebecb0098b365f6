/*
 * Lets callers replace the logging configuration at runtime.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.LogConfiguration

interface ILogConfiguration {
    fun setConfiguration(configuration: LogConfiguration)
}
