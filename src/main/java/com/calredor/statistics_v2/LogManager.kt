/*
 * Wraps XLog behind a configurable tag and log level. The observable delegate rebuilds logger only
 * when a configuration that is not equal to the current one is set, and XLog.init must run before
 * the first logger is built.
 */
package com.calredor.statistics_v2

import com.elvishew.xlog.Logger
import com.elvishew.xlog.XLog
import com.calredor.statistics_v2.data.LogConfiguration

import kotlin.properties.Delegates

class LogManager(configuration: LogConfiguration = LogConfiguration()) : ILogConfiguration {
    private var mConfiguration  by Delegates.observable(configuration, onChange = { _, old, new ->
        if (old != new)
            logger = initLogger()
    })

    var logger: Logger.Builder

    init {
        XLog.init()
        logger = initLogger()
    }

    override fun setConfiguration(configuration: LogConfiguration) {
        mConfiguration = configuration
    }

    private fun initLogger(): Logger.Builder {
        return XLog.tag(mConfiguration.tag).logLevel(mConfiguration.logLevel)
    }
}
