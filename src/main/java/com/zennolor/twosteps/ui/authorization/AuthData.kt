/*
 * Carries an access token, a session secret key and an expiry, which default to empty or zero.
 */
package com.zennolor.twosteps.ui.authorization

data class AuthData(
    val access_token: String = "",
    val session_secret_key: String = "",
    val expires_in: Int = 0
)
