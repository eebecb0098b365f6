/*
 * Holds the current and stored locales and reports whether they differ.
 */
package com.zennolor.twosteps.config

import java.util.Locale

internal data class LocalePair(val currentLocale: Locale, val storedLocale: Locale) {
    val isNotEquals : Boolean
        get() = currentLocale != storedLocale
}
