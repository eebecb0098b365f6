/*
 * Input to AuthSocialLoginRequest; email may be left out and defaults to null.
 */
package com.zennolor.twosteps.api.requests

data class AuthSocialLoginRequestData(
        val credentials: AuthSocialLoginCredentials,

        val email: String? = null,

        val device: Device)
