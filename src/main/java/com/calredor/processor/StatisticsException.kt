/*
 * Exception whose message is msg, "Something wrong" unless given.
 */
package com.calredor.processor

class StatisticsException(
    private val msg : String = "Something wrong"
) : Exception() {
    override val message: String
        get() = msg
}
