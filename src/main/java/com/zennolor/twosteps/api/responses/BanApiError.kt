/*
 * ApiError subclass that adds optional ban details to the code and message it passes up.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class BanApiError(
        code: Int,
        message: String,
        val data: BanApiErrorData? = null
) : ApiError(code, message)
