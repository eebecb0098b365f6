/*
 * Valid passwords are non-blank with 6 to 1024 characters. The JvmName avoids a JVM signature
 * clash with the extension.
 */
package com.zennolor.twosteps.utils.extensions

fun String.isValidPassword() = this.isNotBlank() && length in 6..1024

@JvmName("isValidPasswordOf") fun isValidPassword(password: String): Boolean = password.isValidPassword()
