/*
 * An ApiError that can also carry optional parameter details for a create-account request error.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class RegisterCreateAccountRequestError(
    val data: RegisterCreateAccountRequestErrorData? = null,
    code: Int,
    message: String
) : ApiError(code, message)
