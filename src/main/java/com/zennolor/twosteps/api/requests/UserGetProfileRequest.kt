/*
 * Fetches another user's profile by id, optionally passing a place value and a cap on how many
 * photos come back.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Profile

class UserGetProfileRequest(
    private val mUserId: Long,
    private val mPlace: Long? = null,
    private val mPhotosLimit: Int? = null
) : BaseScruffyRequest<Profile>() {

    override val methodAndVersion get() = Methods.USER_GET_PROFILE

    override val responseClass get() = Profile::class.java

    override fun createJson(json: JsonObject) {
        // Each optional value is written only when it is non-null, so UserGetProfileRequest(5)
        // with the defaults sends just {"userId":5}.
        if (mPhotosLimit != null) {
            json.addProperty("photosLimit", mPhotosLimit)
        }
        if (mPlace != null) {
            json.addProperty("place", mPlace)
        }
        json.addProperty("userId", mUserId)
    }
}
