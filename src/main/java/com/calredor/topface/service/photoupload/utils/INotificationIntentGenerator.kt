/*
 * Lets the application supply the tap action for finished uploads.
 */
package com.calredor.topface.service.photoupload.utils

import android.app.PendingIntent

interface INotificationIntentGenerator {
    fun generatePendingIntentForUploadDoneNotification(): PendingIntent
}
