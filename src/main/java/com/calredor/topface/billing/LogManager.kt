/*
 * Singleton owning the XLog logger builder, which is rebuilt from the tag and log level whenever
 * the configuration changes.
 */
package com.calredor.topface.billing

import com.elvishew.xlog.Logger
import com.elvishew.xlog.XLog
import kotlin.properties.Delegates

object LogManager : ILogConfiguration {

    /**
     * Declared before init so that initLogger can read it there; assigning an equal configuration
     * keeps the current builder.
     */
    private var mConfiguration by Delegates.observable(LogConfiguration()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            logger = initLogger()
        }
    }

    var logger: Logger.Builder

    init {
        XLog.init()
        logger = initLogger()
    }

    override fun setConfiguration(configuration: LogConfiguration) {
        mConfiguration = configuration
    }

    private fun initLogger(): Logger.Builder {
        return XLog
            .tag(mConfiguration.tag)
            .logLevel(mConfiguration.logLevel)
    }
}
