/*
 * Name checks: non-blank with 2 to 30 characters, and a regex allowing only letters, dots,
 * apostrophes, whitespace and hyphens.
 */
package com.zennolor.twosteps.utils.extensions

fun String.isValidName() = this.isNotBlank() && length in 2..30

fun String.checkNameByRegexp(): Boolean {
    return this.matches("^[\\p{L}\\.\\'\\s\\-]*$".toRegex())
}
