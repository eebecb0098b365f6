/*
 * Throwable that carries a numeric error code alongside its message.
 */
package com.calredor.scruffy.data

open class ApiError(val code: Int, override val message: String) : Throwable(message) {
    override fun toString() = "ApiError code = $code message = $message"
}
