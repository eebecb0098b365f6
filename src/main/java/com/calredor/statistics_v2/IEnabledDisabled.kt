package com.calredor.statistics_v2

/**
 * Turns sending of statistics on and off.
 */
interface IEnabledDisabled {
    fun enabled()
    fun disabled()
}
