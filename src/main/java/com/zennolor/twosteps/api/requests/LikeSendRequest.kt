/*
 * Builds the body of a like send call for one user, with an optional photo id and a place that
 * defaults to 0.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.LikeSendRequestError
import com.zennolor.twosteps.api.responses.LikeSendResponse

class LikeSendRequest constructor(
        private val mUserId: Long,
        private val mPhotoId: Long? = null,
        private val mPlace: Long = 0
        ) : BaseScruffyRequest<LikeSendResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.LIKE_SEND

    override fun createJson(json: JsonObject) {
        // With no photo id the key is left out, so the body then carries only place and userId.
        mPhotoId?.let {
            json.addProperty("photoId", it)
        }
        json.addProperty("place", mPlace)
        json.addProperty("userId", mUserId)
    }

    override val responseClass get() = LikeSendResponse::class.java

    override val errorClass: Class<LikeSendRequestError> = LikeSendRequestError::class.java
}
