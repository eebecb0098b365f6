/*
 * Asks for subscription info. The request has no parameters, so createJson leaves the body
 * untouched and only the method and response type matter.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.SubscriptionGetInfoResponse

class SubscriptionGetInfoRequest : BaseScruffyRequest<SubscriptionGetInfoResponse>() {

    override val methodAndVersion get() = Methods.SUBSCRIPTION_GET_INFO
    override val responseClass get() = SubscriptionGetInfoResponse::class.java
    override fun createJson(json: JsonObject) = Unit
}
