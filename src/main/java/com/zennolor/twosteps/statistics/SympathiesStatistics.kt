/*
 * Holds event names for timer and sympathy-unlock statistics, plus the two unlock-type values.
 */
package com.zennolor.twosteps.statistics

object SympathiesStatistics {

    const val TIMER_SHOW = "timer"

    const val SYMPATHY_UNLOCK_CLICK = "sympathy_unlock_click"

    const val UNLOCK_TYPE_COINS = "COINS"
    const val UNLOCK_TYPE_ADS = "ADS"
}
