/*
 * Builds the body of a like read call from a place and two id arrays, sending each array only when
 * it has entries; the response and error classes tell the base request how to parse the reply.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.LikeReadResponse
import com.zennolor.twosteps.api.responses.LikesGetListRequestError
import com.zennolor.twosteps.utils.longListToJsonArray

class LikeReadRequest constructor(
        private val mPlace: Long,
        private val mUserIds: Array<Long>,
        private val mFeedIds: Array<Long>
        ) : BaseScruffyRequest<LikeReadResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.LIKE_READ

    override fun createJson(json: JsonObject) {
        json.addProperty("place", mPlace)

        // An empty array leaves its key out entirely instead of sending an empty JSON array.
        if (mUserIds.isNotEmpty())
            json.add("userIds", longListToJsonArray(mUserIds.toList()))

        if (mFeedIds.isNotEmpty())
            json.add("feedIds", longListToJsonArray(mFeedIds.toList()))
    }

    override val responseClass: Class<LikeReadResponse> get() = LikeReadResponse::class.java

    override val errorClass: Class<LikesGetListRequestError> = LikesGetListRequestError::class.java
}
