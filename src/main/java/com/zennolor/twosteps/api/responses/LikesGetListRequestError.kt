/*
 * An ApiError that passes code and message upward and also carries LikesGetListErrorData.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class LikesGetListRequestError(val data: LikesGetListErrorData, code:Int, message: String) : ApiError(code, message)
