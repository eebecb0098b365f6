package com.calredor.scruffy

/**
 * Reports whether a request has been handed to the transport.
 */
interface ISendState {
    fun state(isSuccess: Boolean)
}
