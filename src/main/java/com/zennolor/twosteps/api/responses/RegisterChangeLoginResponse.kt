/*
 * Holds the login string returned by a change-login registration call.
 */
package com.zennolor.twosteps.api.responses

data class RegisterChangeLoginResponse(
    val login: String
)
