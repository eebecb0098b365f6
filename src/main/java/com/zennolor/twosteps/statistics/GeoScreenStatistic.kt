package com.zennolor.twosteps.statistics

/**
 * Statistics event name for a city click on the geo screen.
 */
object GeoScreenStatistic {
    const val CITY_CLICK = "city_click"
}
