/*
 * Receives Firebase push messages and token refreshes. Each message's data map becomes a
 * Notification with a separately parsed user. It is then logged, counted in statistics and passed
 * to the notification manager's emitter. New tokens go to the token listener.
 */
package com.zennolor.twosteps.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.reflect.TypeToken
import com.calredor.processor.GeneratedNotificationsStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import com.zennolor.twosteps.utils.debug.Logger

class FCMListenerService : FirebaseMessagingService() {

    private val mNotificationManager by lazy { App.appComponent.lifelongInstance().userNotificationManager }
    private val mFCMTokenListener by lazy { App.appComponent.lifelongInstance().fcmTokenListener }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.data
        // The string map is turned into a JSON tree and read back, so Gson fills the Notification
        // fields from the matching keys.
        val notificationObject = gson
            .fromJson<Notification>(gson.toJsonTree(notification), object : TypeToken<Notification>() {}.type)

        // The "user" entry holds its own JSON string, which is parsed on its own.
        notificationObject.notificationUser =
            gson.fromJson(message.data["user"], object : TypeToken<NotificationUser>() {}.type)

        Logger.error("GCM:: onMessageReceived: ${notificationObject.toJson()}")

        GeneratedNotificationsStatistics.sendPushNotificationReceive(notificationObject.label)
        // If the manager has no emitter at that moment, the notification is dropped.
        mNotificationManager.notificationObservableEmitter?.onNext(notificationObject)
    }

    override fun onNewToken(token: String) {
        mFCMTokenListener.setToken(token)
    }
}
