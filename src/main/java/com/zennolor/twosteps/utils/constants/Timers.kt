/*
 * Holds a single Long timing constant, 3000, for response validation.
 */
package com.zennolor.twosteps.utils.constants

object Timers {
    const val TIMER_RESPONSE_VALIDATION = 3000L
}
