package com.zennolor.twosteps.statistics

/**
 * Statistics event names for the nobody-found screen, its unique variant, and changing or
 * resetting filters.
 */
object NobodyFoundStatistics {
    const val NOBODY_FOUND_SCREEN = "nobody_found_screen"
    const val UNIQUE_NOBODY_FOUND_SCREEN = "unique_nobody_found_screen"
    const val CHANGE_FILTER = "change_filter"
    const val RESET_FILTER = "reset_filter"
}
