/*
 * Holds mail and mobile toggles for one notification type, made parcelable by @Parcelize; defaults
 * are type -1 with both toggles off.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable

import com.zennolor.twosteps.notifications.UserNotificationManager

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettings(
    @UserNotificationManager.Companion.NotificationType val type: Int = -1,
    val mail: Boolean = false,
    val mobile: Boolean = false
) : Parcelable
