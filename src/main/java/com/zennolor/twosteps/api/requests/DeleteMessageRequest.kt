/*
 * Builds a MESSAGE_DELETE request for one id, wrapped in a one-element list so it goes out as the
 * feedIds array, with the reply parsed into DeleteMessageResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.DeleteMessageResponse
import com.zennolor.twosteps.utils.longListToJsonArray

class DeleteMessageRequest(private val mId: Long) : BaseScruffyRequest<DeleteMessageResponse>() {

    override fun createJson(json: JsonObject) {
        json.add("feedIds", longListToJsonArray(listOf(mId)))
    }

    override val methodAndVersion: MethodAndVersion = Methods.MESSAGE_DELETE
    override val responseClass = DeleteMessageResponse::class.java
}
