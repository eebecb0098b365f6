/*
 * An ApiError that carries an optional AnonAccountLogoutErrorData payload along with its code and
 * message.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class AnonAccountLogoutError (val data: AnonAccountLogoutErrorData? = null, code: Int, message: String) : ApiError(code, message)
