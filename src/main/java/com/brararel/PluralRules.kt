package com.brararel

import java.util.Locale

/**
 * Chooses the plural quantity for a number in one language. Languages without a rule here are
 * left to the platform's own choice.
 */
abstract class PluralRules {

    abstract fun quantityForNumber(count: Int): Int

    companion object {
        const val QUANTITY_OTHER = 0x0000
        const val QUANTITY_ZERO = 0x0001
        const val QUANTITY_ONE = 0x0002
        const val QUANTITY_TWO = 0x0004
        const val QUANTITY_FEW = 0x0008
        const val QUANTITY_MANY = 0x0010

        private val ZERO_LANGUAGES = setOf("ak", "am", "bh", "ff", "fil", "fr", "guw", "hi", "kab", "ln", "mg", "nso", "ti", "tl", "wa")

        fun ruleForLocale(locale: Locale): PluralRules? = when (locale.language) {
            "cy" -> PluralRules_Welsh()
            in ZERO_LANGUAGES -> PluralRules_Zero()
            else -> null
        }
    }
}
