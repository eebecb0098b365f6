/*
 * Pairs a name, defaulting to the undefined status string, with a required enabled flag.
 */
package com.zennolor.twosteps.api.responses

data class AuthType(
        val name: String = AuthSocialLoginResponse.UNDEFINED,
        val enabled: Boolean
)
