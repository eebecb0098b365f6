package com.zennolor.twosteps.ui.authorization.email

/**
 * E-mail and password entered on the e-mail sign-in screen, handed back to the caller as the
 * navigator result 21.
 */
data class EmailCredentials(
    val email: String,
    val password: String
)
