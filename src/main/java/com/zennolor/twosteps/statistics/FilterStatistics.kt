package com.zennolor.twosteps.statistics

/**
 * Statistics event names for filter clicks and the online and city filters.
 */
object FilterStatistics {
    const val FILTER_CLICK = "filter_click"
    const val FILTER_ONLINE = "filter_online"
    const val FILTER_CITY = "filter_city"
}
