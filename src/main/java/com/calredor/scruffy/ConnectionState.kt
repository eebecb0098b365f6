/*
 * Pairs a ScruffyState with the request and response it relates to; both may be null.
 */
package com.calredor.scruffy

import okhttp3.Request
import okhttp3.Response

data class ConnectionState(
        val state: ScruffyState,
        val request: Request?,
        val response: Response?
)
