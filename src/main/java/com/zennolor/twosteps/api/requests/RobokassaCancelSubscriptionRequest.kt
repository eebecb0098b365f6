/*
 * Cancels a subscription via ROBOKASSA_CANCEL_SUBSCRIPTION, sending only the given type and
 * reading the reply as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class RobokassaCancelSubscriptionRequest(private val mType: String) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion = Methods.ROBOKASSA_CANCEL_SUBSCRIPTION

    override fun createJson(json: JsonObject) {
        // Sent unchanged under the key type; no other fields are added.
        json.addProperty("type", mType)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java

}
