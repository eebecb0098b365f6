package com.zennolor.twosteps.statistics

/**
 * Statistics event names for push notifications received and clicked, and for notification
 * settings and button clicks.
 */
object NotificationsStatistics {
    const val PUSH_NOTIFICATION_RECEIVE = "push_notification_receive"
    const val PUSH_NOTIFICATION_CLICK = "push_notification_click"
    const val NOTIF_SETTINGS_CLICK = "notif_settings_click"
    const val NOTIF_BUTTON_CLICK = "notif_button_click"
}
