/*
 * Ping request whose only distinguishing parts are its method and version and its PingResponse
 * reply class.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.PingResponse

class AppPingRequest : BaseScruffyRequest<PingResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.APP_PING

    override val responseClass: Class<PingResponse>
        get() = PingResponse::class.java

    /**
     * Adds no fields of its own to the body.
     */
    override fun createJson(json: JsonObject) {

    }
}
