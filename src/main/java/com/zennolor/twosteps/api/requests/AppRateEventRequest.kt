/*
 * Sends one rating prompt event string under the key event and parses the reply as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class AppRateEventRequest(private val mEvent: String) : BaseScruffyRequest<Completed>() {
        override val methodAndVersion: MethodAndVersion = Methods.APP_RATE_EVENT

        override fun createJson(json: JsonObject) {
            json.addProperty("event", mEvent)
        }

        override val responseClass: Class<Completed>
            get() = Completed::class.java

        /**
         * Known event values. The constructor accepts any string, not only these.
         */
        companion object {
            const val EVENT_CLOSED = "closed"
            const val EVENT_NOT_NOW = "not_now"
        }
    }
