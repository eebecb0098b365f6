package com.zennolor.twosteps.statistics

/**
 * Statistics event names for the no-connection screen and its refresh click.
 */
object NoConnectionStatistics {
    const val NO_CONNECTION_SCREEN = "no_connection_screen"
    const val REFRESH_CLICK = "refresh_click"
}
