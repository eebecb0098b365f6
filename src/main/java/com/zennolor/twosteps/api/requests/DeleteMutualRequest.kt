/*
 * Builds a MUTUAL_DELETE request that sends the given user ids as the userIds JSON array; the
 * reply is parsed into Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.longListToJsonArray

class DeleteMutualRequest(val userIds: ArrayList<Long>) : BaseScruffyRequest<Completed>() {

    override fun createJson(json: JsonObject) {
        json.add("userIds", longListToJsonArray(userIds))
    }

    override val methodAndVersion: MethodAndVersion = Methods.MUTUAL_DELETE
    override val responseClass = Completed::class.java
}
