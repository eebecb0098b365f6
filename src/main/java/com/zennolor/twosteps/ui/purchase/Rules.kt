/*
 * Reads two bit flags from an Int rule: MIDDLE is bit 0 and END is bit 1.
 */
package com.zennolor.twosteps.ui.purchase

object Rules {
    const val MIDDLE = 0b1
    const val END = 0b10

    fun checkMiddleRule(rule: Int): Boolean = rule and MIDDLE != 0

    fun checkEndRule(rule: Int): Boolean = rule and END != 0

    /**
     * Needs both bits: 3 passes, but 1 or 2 fails.
     */
    fun checkAllRule(rule: Int): Boolean = rule and (MIDDLE or END) == (MIDDLE or END)
}
