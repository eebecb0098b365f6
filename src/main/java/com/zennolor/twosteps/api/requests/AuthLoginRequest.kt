/*
 * Builds the login request by turning the credentials and device from AuthLoginRequestData into
 * nested JSON objects. The reply is parsed as AuthSocialLoginResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.utils.toJsonObject

class AuthLoginRequest(private val mRequestData: AuthLoginRequestData) : BaseScruffyRequest<AuthSocialLoginResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.AUTH_LOGIN

    override fun createJson(json: JsonObject) {
        // The credentials and device keys hold nested objects, not flattened fields.
        json.add("credentials", mRequestData.credentials.toJsonObject())
        json.add("device", mRequestData.device.toJsonObject())
    }

    override val responseClass: Class<AuthSocialLoginResponse>
        get() = AuthSocialLoginResponse::class.java
}
