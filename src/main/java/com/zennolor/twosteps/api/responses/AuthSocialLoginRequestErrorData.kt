/*
 * Holds three optional strings for a social login error, each defaulting to null.
 */
package com.zennolor.twosteps.api.responses

data class AuthSocialLoginRequestErrorData(
        val paramName: String? = null,
        val paramValue: String? = null,
        val socialPlatform: String? = null
)
