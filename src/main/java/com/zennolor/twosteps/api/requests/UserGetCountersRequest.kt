/*
 * Fetches the user's counters; no parameters are sent, so createJson adds nothing and the reply
 * parses as GetCountersResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.GetCountersResponse

class UserGetCountersRequest : BaseScruffyRequest<GetCountersResponse>() {

    override val methodAndVersion get() = Methods.USER_GET_COUNTERS
    override val responseClass get() = GetCountersResponse::class.java
    override fun createJson(json: JsonObject) = Unit
}
