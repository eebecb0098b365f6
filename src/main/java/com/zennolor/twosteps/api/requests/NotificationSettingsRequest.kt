/*
 * Sends the user's notification choices with the NOTIFICATION_SET_OPTIONS method and expects
 * Completed back. createJson copies each of the nine NotificationSettingsData flags into the JSON
 * object it is handed, so a flag added to that data class is not sent until a line is added here.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

/**
 * Запрос настройки уведомлений
 */
class NotificationSettingsRequest(
    private val requestData: NotificationSettingsData
) :
    BaseScruffyRequest<Completed>() {

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    override val methodAndVersion: MethodAndVersion = Methods.NOTIFICATION_SET_OPTIONS

    override fun createJson(json: JsonObject) = json.run {
        addProperty("mailSympathy", requestData.mailSympathy)
        addProperty("mailMutual", requestData.mailMutual)
        addProperty("mailMessage", requestData.mailMessage  )
        addProperty("mailVisitor", requestData.mailVisitor)

        // The apns* fields go out under push* keys. apnsAnonymousChat, written last, is the only
        // one that keeps the apns prefix in the JSON.
        addProperty("pushSympathy", requestData.apnsSympathy)
        addProperty("pushMutual", requestData.apnsMutual)
        addProperty("pushMessage", requestData.apnsMessage)
        addProperty("pushVisitor", requestData.apnsVisitor)
        addProperty("apnsAnonymousChat", requestData.apnsAnonymousChat)
    }
}
