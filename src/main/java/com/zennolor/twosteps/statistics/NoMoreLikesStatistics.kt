package com.zennolor.twosteps.statistics

/**
 * Statistics event names for showing and closing the fullscreen locker popup.
 */
object NoMoreLikesStatistics {
    const val FULLSCREEN_LOCKER_POPUP = "fullscreen_locker_popup"
    const val CLOSE_LOCKER_POPUP = "close_locker_popup"
}
