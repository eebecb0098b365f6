/*
 * Compares a language code with the language of a Locale built from RU_LOCALE, and isLocaleRU
 * applies that check to getLocaleLanguage().
 */
package com.zennolor.twosteps.utils.extensions

import java.util.Locale

const val RU_LOCALE = "ru"

fun String.isRussianLanguage() : Boolean {
    return this.equals(Locale(RU_LOCALE).language)
}

fun isLocaleRU() : Boolean {
    return getLocaleLanguage().isRussianLanguage()
}
