/*
 * Validates email strings for Kotlin and Java callers.
 */
package com.zennolor.twosteps.utils.extensions

/**
 * A blank string is rejected before EmailValidator is called.
 */
fun String.isValidEmail(): Boolean = !this.isBlank() && EmailValidator.isValid(this)

@JvmName("isValidEmailOf") fun isValidEmail(email: String): Boolean = email.isValidEmail()
