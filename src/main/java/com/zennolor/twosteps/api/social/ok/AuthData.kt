/*
 * Holds the access token, session secret key and expiry value of an authorization.
 */
package com.zennolor.twosteps.api.social.ok

data class AuthData (val access_token: String = "",
                     val session_secret_key: String = "",
                     val expires_in: Int = 0)
