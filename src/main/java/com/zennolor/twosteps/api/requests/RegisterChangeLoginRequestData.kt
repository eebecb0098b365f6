/*
 * Carries the single non-null login value that RegisterChangeLoginRequest sends.
 */
package com.zennolor.twosteps.api.requests

data class RegisterChangeLoginRequestData(
        val login: String
)
