/*
 * An ApiError carrying ExtendedMessageSendRequestError data, which defaults to a fresh instance
 * when none is given.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class MessageSendRequestError(val data: ExtendedMessageSendRequestError=ExtendedMessageSendRequestError(), code: Int, message: String): ApiError(code, message)
