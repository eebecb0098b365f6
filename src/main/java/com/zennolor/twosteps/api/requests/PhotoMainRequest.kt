/*
 * Marks one photo as the main one through PHOTO_SET_MAIN and expects Completed back. The single
 * photoid is sent as the photoId field of the JSON body.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class PhotoMainRequest(val photoid: Int) : BaseScruffyRequest<Completed>() {

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    override val methodAndVersion: MethodAndVersion = Methods.PHOTO_SET_MAIN

    override fun createJson(json: JsonObject) {
        json.addProperty("photoId", photoid)
    }
}
