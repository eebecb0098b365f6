/*
 * Pairs two values; the Rx helpers fill it as response, then input.
 */
package com.calredor.topface.service.photoupload.utils

data class RequestAndResponseData<T,R>(
    val request: T, val response: R
)
