/*
 * Sends the channel settings held in NotificationsChannelsSettings with the
 * NOTIFICATIONS_SET_CHANNELS method and expects Completed back. createJson writes all eight
 * settings into the JSON object it is handed, each under a key equal to its property name. Every
 * value is copied explicitly, so a setting added to NotificationsChannelsSettings is not sent
 * until a matching addProperty line is added here.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.ui.settings.notifications.NotificationsChannelsSettings

/**
 * Запрос обновления настроек уведомлений
 */
class NotificationsSetChannelsRequest(private val mData: NotificationsChannelsSettings) :
    BaseScruffyRequest<Completed>() {

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    override val methodAndVersion: MethodAndVersion = Methods.NOTIFICATIONS_SET_CHANNELS

    override fun createJson(json: JsonObject) = json.run {
        addProperty("notificationState", mData.notificationState)
        addProperty("timeToDating",  mData.timeToDating)
        addProperty("profileUpdate",  mData.profileUpdate)
        addProperty("newEvents",  mData.newEvents)
        addProperty("newMessages",  mData.newMessages)
        addProperty("newMatches",  mData.newMatches)
        addProperty("newLikes",  mData.newLikes)
        addProperty("other",  mData.other)
    }
}
