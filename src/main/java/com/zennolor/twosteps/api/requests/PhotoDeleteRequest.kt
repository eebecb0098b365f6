/*
 * Deletes photos by id through PHOTO_DELETE and reads the reply as PhotoDeleteResponse. createJson
 * sends the whole photoIds list in one request, under the photoIds key.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.PhotoDeleteResponse
import com.zennolor.twosteps.utils.intListToJsonArray

class PhotoDeleteRequest(val photoIds: List<Int>) :
    BaseScruffyRequest<PhotoDeleteResponse>() {
    override val responseClass: Class<PhotoDeleteResponse>
        get() = PhotoDeleteResponse::class.java

    override val methodAndVersion: MethodAndVersion = Methods.PHOTO_DELETE

    override fun createJson(json: JsonObject) {
        json.add("photoIds", photoIds.intListToJsonArray())
    }
}
