/*
 * Loads the signed-in user's own profile, asking only for the listed fields; the list is sent as a
 * JSON string array under fields, and the reply parses into OwnProfile.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.stringListToJsonArray

class UserGetOwnProfileRequest(
    val fields: List<String>
) : BaseScruffyRequest<OwnProfile>() {

    override val methodAndVersion get() = Methods.USER_GET_OWN_PROFILE

    override val responseClass get() = OwnProfile::class.java

    override fun createJson(json: JsonObject) {
        json.add("fields", stringListToJsonArray(fields))
    }
}
