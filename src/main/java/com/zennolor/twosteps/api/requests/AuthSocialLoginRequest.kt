/*
 * Builds the social login call from AuthSocialLoginRequestData. Credentials and device are written
 * as nested JSON objects and email as a plain property. A success is parsed as
 * AuthSocialLoginResponse and a failure as AuthSocialLoginRequestError.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AuthSocialLoginRequestError
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.utils.toJsonObject

class AuthSocialLoginRequest(private val mRequestData: AuthSocialLoginRequestData) : BaseScruffyRequest<AuthSocialLoginResponse>() {
    override val methodAndVersion = Methods.AUTH_SOCIAL_LOGIN
    override val errorClass = AuthSocialLoginRequestError::class.java
    override fun createJson(json: JsonObject) {
        json.add("credentials", mRequestData.credentials.toJsonObject())
        // A null email is stored in the object as JsonNull.
        json.addProperty("email", mRequestData.email)
        json.add("device", mRequestData.device.toJsonObject())
    }

    override val responseClass = AuthSocialLoginResponse::class.java

}
