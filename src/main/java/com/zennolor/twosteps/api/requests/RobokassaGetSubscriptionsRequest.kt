/*
 * Fetches subscriptions through ROBOKASSA_GET_SUBSCRIPTIONS and maps the reply to
 * RobokassaGetSubscriptionsResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.RobokassaGetSubscriptionsResponse

class RobokassaGetSubscriptionsRequest : BaseScruffyRequest<RobokassaGetSubscriptionsResponse>() {

    override val methodAndVersion = Methods.ROBOKASSA_GET_SUBSCRIPTIONS

    override val responseClass: Class<RobokassaGetSubscriptionsResponse>
        get() = RobokassaGetSubscriptionsResponse::class.java

    /**
     * No parameters are needed, so nothing is added to the JSON object passed in.
     */
    override fun createJson(json: JsonObject) {

    }
}
