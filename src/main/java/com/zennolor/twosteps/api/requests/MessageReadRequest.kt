/*
 * Builds the body of a message read call from a MessageReadRequestData, copying its user id and
 * its from and to values into the JSON; the reply is parsed as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.ui.chat.MessageReadRequestData

class MessageReadRequest constructor(val data: MessageReadRequestData) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.MESSAGE_READ

    override val responseClass: Class<Completed> get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("userId", data.userId)
        json.addProperty("from", data.from)
        json.addProperty("to", data.to)
    }

}
