/*
 * Registers the device's push token with the server under the key token and expects a Completed
 * result.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class GooglePlaySetPushTokenRequest(private val mToken: String) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.GOOGLE_PLAY_SET_PUSH_TOKEN

    override fun createJson(json: JsonObject) {
        json.addProperty("token", mToken)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java
}
