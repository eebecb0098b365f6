/*
 * Sends a numeric rating under the key rate and parses the reply as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class AppSetRateRequest(private val mRate: Long) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.APP_SET_RATE

    override fun createJson(json: JsonObject) {
        // The Long is sent as a JSON number, so a rating of 5 goes out as 5, not "5".
        json.addProperty("rate", mRate)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java
}
