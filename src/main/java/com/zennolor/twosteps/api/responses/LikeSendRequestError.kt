/*
 * Extends ApiError with remainingTime and likesCount, each zero unless supplied.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class LikeSendRequestError(
    val remainingTime: Int = 0,
    val likesCount: Int = 0,
    code: Int,
    message: String
) : ApiError(code, message)
