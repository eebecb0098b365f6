/*
 * An ApiError subclass that carries optional UserDeletedErrorData alongside the code and message.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class UserDeletedError(
    val data: UserDeletedErrorData? = null,
    code: Int,
    message: String
):ApiError(code, message)
