/*
 * Builds a BLACKLIST_ADD request whose JSON carries the given user ids as an array under userIds,
 * with the reply parsed into BlackListAddResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.BlackListAddResponse
import com.zennolor.twosteps.utils.longListToJsonArray

class BlackListAddRequest(val userIds: List<Long>) : BaseScruffyRequest<BlackListAddResponse>() {

    override fun createJson(json: JsonObject) {
        json.add("userIds", longListToJsonArray(userIds))
    }

    override val methodAndVersion: MethodAndVersion = Methods.BLACKLIST_ADD
    override val responseClass = BlackListAddResponse::class.java
}
