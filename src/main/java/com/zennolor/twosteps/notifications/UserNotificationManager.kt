package com.zennolor.twosteps.notifications

fun generateFilter(type: Int) = Notification(type = type).generateFilter()

// Only type 0 notifications are filtered per user; others get "<type>_null"
fun Notification.generateFilter(): String = "${type}_${notificationUser?.id?.let { notificationId ->
    if (type == 0) notificationId else null
}}"

/**
 * Type 0 keeps the user id, so user 42 gives "0_42".
 */
fun generateChatFilter(userId: Int) = Notification(type = 0, notificationUser = NotificationUser(id = userId)).generateFilter()

/**
 * A user id of 0 gives the same key as having no user, e.g. "3_0".
 */
fun Notification.generateType() = "${type}_${notificationUser?.id ?: 0}".hashCode()
