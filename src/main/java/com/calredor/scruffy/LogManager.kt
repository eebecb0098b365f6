/*
 * Singleton that holds an XLog logger builder; setting a LogConfiguration that differs from the
 * current one rebuilds the builder with its tag and level.
 */
package com.calredor.scruffy

import com.elvishew.xlog.Logger
import com.elvishew.xlog.XLog
import com.calredor.scruffy.data.LogConfiguration

import kotlin.properties.Delegates

object LogManager : ILogConfiguration {

    init {
        XLog.init()
    }

    private var mConfiguration by Delegates.observable(LogConfiguration()) {
       // An equal configuration keeps the existing builder.
       _, old, new -> if (old != new) logger = initLogger()
    }

    private fun initLogger(): Logger.Builder = XLog.tag(mConfiguration.tag).logLevel(mConfiguration.logLevel)

    /**
     * Declared after mConfiguration, so the first builder reads the default configuration.
     */
    var logger = initLogger()

    override fun setConfiguration(configuration: LogConfiguration) {
        mConfiguration = configuration
    }
}
