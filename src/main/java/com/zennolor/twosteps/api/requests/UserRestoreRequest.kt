/*
 * Restores an account by sending the credentials and a device description as two nested JSON
 * objects, and parses the reply as a social-login response.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.utils.toJsonObject

class UserRestoreRequest(
    private val mRequestData: UserRestoreRequestData
) : BaseScruffyRequest<AuthSocialLoginResponse>() {

    override val methodAndVersion get() = Methods.USER_RESTORE

    override val responseClass: Class<AuthSocialLoginResponse> get() = AuthSocialLoginResponse::class.java

    override fun createJson(json: JsonObject) {
        // Each part goes through the toJsonObject helper and becomes its own object under its own
        // key.
        json.add("credentials", mRequestData.credentials.toJsonObject())
        json.add("device", mRequestData.device.toJsonObject())
    }
}
