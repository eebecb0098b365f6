/*
 * Pairs the current and the new password, both as non-null Strings.
 */
package com.zennolor.twosteps.api.requests

data class RegisterChangePasswordRequestData(
        val currentPassword: String,
        val newPassword: String
)
