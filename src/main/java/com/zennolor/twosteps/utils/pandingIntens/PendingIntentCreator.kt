/*
 * Builds a pending intent that opens BottomNavigationActivity with the given notification, which
 * may be null, attached as an extra.
 */
package com.zennolor.twosteps.utils.pandingIntens

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.zennolor.twosteps.notifications.Notification
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity

class PendingIntentCreator(private val mContext: Context) {

    /**
     * The type serves as the request code. Intents with the same type share one PendingIntent,
     * whose extras FLAG_UPDATE_CURRENT replaces, while different types stay separate.
     */
    fun getPendingIntent(notification: Notification?, type: Int): PendingIntent {

        val intent = Intent().apply {
            putExtra(
                    "UserNotificationManager.NotificationSettings",
                    notification
            )
            setClass(mContext, BottomNavigationActivity::class.java)
        }

        // The Pending Intent
        return PendingIntent.getActivity(
                mContext,
                type,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
