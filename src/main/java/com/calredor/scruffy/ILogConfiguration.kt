/*
 * Contract for applying a LogConfiguration, which LogManager implements.
 */
package com.calredor.scruffy

import com.calredor.scruffy.data.LogConfiguration

interface ILogConfiguration {
    fun setConfiguration(configuration: LogConfiguration)
}
