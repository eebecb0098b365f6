/*
 * Builds the upload notification and returns it to the caller, using the counts in an UploadStatus
 * and the texts in a ServerConfig. Each update call first makes sure the notification channel
 * exists on Android O and later. It then picks the title and text by whether an upload is still
 * running. A running upload gets an ongoing notification with an indeterminate bar and a counter.
 * A finished one gets a dismissible notification whose tap action comes from the application when
 * it implements INotificationIntentGenerator. Error counts are turned into words through the
 * application context when it implements IPluralHolder.
 */
package com.calredor.topface.service.photoupload.notification

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.calredor.topface.service.photoupload.R
import com.calredor.topface.service.photoupload.UploadStatus
import com.calredor.topface.service.photoupload.db.Db
import com.calredor.topface.service.photoupload.db.ServerConfig
import com.calredor.topface.service.photoupload.utils.INotificationIntentGenerator
import com.calredor.topface.service.photoupload.utils.IPluralHolder

class NotificationManager(val db: Db, context: Context) {

    companion object {
        const val NOTIFICATION_CHANEL_ID =
            "com.calredor.topface.UPLOAD_NOTIFICATION_CHANEL_ID"
    }

    /**
     * The application context is kept, so no Activity or Service is retained, and the plural and
     * intent hooks are looked up on this object.
     */
    private val mContext = context.applicationContext

    fun update(status: UploadStatus, isUploading: Boolean, serverConfig: ServerConfig): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an id that already exists does not add a second channel,
            // so this can run on every update.
            createChannels()
        }
        val title: String =
                if (isUploading) {
                    serverConfig.titleUploading
                } else {
                    serverConfig.titleUploaded
                }

        // While uploading, the text starts empty because the counter set below replaces it.
        val text: String = if (isUploading) "" else {
            serverConfig.textUploaded
        }

        val notificationBuilder =
            NotificationCompat.Builder(mContext, NOTIFICATION_CHANEL_ID)
                .setOngoing(isUploading)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))

        if (isUploading) {
            notificationBuilder.setProgress(0, 0, true)
            // The running task counts as done so the counter names the file in progress. For
            // example, completed 2 with one running and total 5 shows "3 / 5", and any errors add
            // a parenthesised plural suffix.
            val completed = status.completed + (if (status.runningTask != null) 1 else 0)
            notificationBuilder.setContentText(
                "$completed / ${status.total} ${if (status.withError > 0) "(${getPluralError(
                    status.withError,
                    serverConfig
                )})" else ""}"
            )
        } else {
            // The finished notification swaps to the done icon, cancels itself when tapped and
            // removes the progress bar. Its content intent is null when the application does not
            // implement the generator.
            notificationBuilder
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setContentIntent((mContext.applicationContext as? INotificationIntentGenerator)
                    ?.generatePendingIntentForUploadDoneNotification())
                .setAutoCancel(true)
                .setProgress(0, 0, false)
        }
        return notificationBuilder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels() {
        // High importance with lights, vibration, a badge and public lock-screen visibility.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANEL_ID,
            mContext.getString(R.string.notification_channel_name),
            android.app.NotificationManager.IMPORTANCE_HIGH
        )
            .apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        val mNotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        mNotificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Falls back to an empty string when the application context cannot give plurals.
     */
    private fun getPluralError(quantity: Int, serverConfig: ServerConfig): String =
        if (mContext is IPluralHolder) {
            mContext.getPlural(serverConfig.errorPluralResId, quantity)
        } else {
            ""
        }
}
