package com.calredor.statistics_v2

/**
 * Sends the hits gathered so far without waiting for the timer or the count.
 */
interface IExpressDispatcher {
    fun dispatch()
}
