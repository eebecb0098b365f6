/*
 * An ApiError that carries an optional AuthSocialLoginRequestErrorData payload along with its code
 * and message.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ApiError

class AuthSocialLoginRequestError constructor(val data: AuthSocialLoginRequestErrorData? = null, code: Int, message: String) : ApiError(code, message)
