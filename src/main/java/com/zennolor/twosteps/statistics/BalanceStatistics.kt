package com.zennolor.twosteps.statistics

/**
 * Statistics event name for a click on the balance.
 */
object BalanceStatistics {
    const val BALANCE_CLICK = "balance_click"
}
