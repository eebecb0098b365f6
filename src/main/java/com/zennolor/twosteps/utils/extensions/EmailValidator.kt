package com.zennolor.twosteps.utils.extensions

import android.util.Patterns

/**
 * Checks the form of an e-mail address (local part, "@", domain with a dot-separated suffix).
 */
object EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
