/*
 * Requests a page of a user's photos through PHOTO_GET_LIST and parses the reply as Photos.
 * createJson copies uid, limit, offset and forLeaders from PhotoGetListRequestData into the body.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Photos

class PhotoGetListRequest(private val requestData: PhotoGetListRequestData) :
    BaseScruffyRequest<Photos>() {

    override val responseClass: Class<Photos>
        get() = Photos::class.java

    override val methodAndVersion: MethodAndVersion = Methods.PHOTO_GET_LIST

    override fun createJson(json: JsonObject) = json.run {
        addProperty("userId", requestData.uid)
        addProperty("limit", requestData.limit)
        // offset and forLeaders may be null. In that case Gson's addProperty stores JSON null
        // under the key rather than leaving the key out.
        addProperty("offset", requestData.offset)
        addProperty("forLeaders", requestData.forLeaders)
    }
}
