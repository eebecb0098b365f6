package com.zennolor.twosteps.statistics

/**
 * Statistics event names for the notifications popup and turning pushes on.
 */
object NotificationPopupStatistic {
    const val NOTIFICATIONS_POPUP = "notifications_popup"
    const val TURN_ON_PUSHES = "turn_on_pushes"
}
