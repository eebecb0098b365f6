/*
 * Contract for accepting a LogConfiguration, the call Builder.build makes on LogManager.
 */
package com.calredor.topface.billing

interface ILogConfiguration {
    fun setConfiguration(configuration: LogConfiguration)
}
