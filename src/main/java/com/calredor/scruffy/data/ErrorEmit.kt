/*
 * Pairs an ApiError with the method name it is reported for.
 */
package com.calredor.scruffy.data

data class ErrorEmit(val method: String, val apiError: ApiError)
