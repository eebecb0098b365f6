/*
 * An ApiError that can also carry FloodApiErrorData, which may be null.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class FloodApiError(
    code: Int,
    message: String,
    val data: FloodApiErrorData? = null
) : ApiError(code, message)
