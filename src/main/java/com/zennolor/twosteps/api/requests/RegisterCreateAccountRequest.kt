/*
 * Builds the account-creation request: the registration fields and the device description are each
 * converted with toJsonObject and nested as the registerData and device objects of the body. The
 * reply is read as AuthSocialLoginResponse, and errorClass names RegisterCreateAccountRequestError
 * as the type for failure replies.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.api.responses.RegisterCreateAccountRequestError
import com.zennolor.twosteps.utils.toJsonObject

class RegisterCreateAccountRequest(
        private val mRequestData: RegisterCreateAccountRequestData
) : BaseScruffyRequest<AuthSocialLoginResponse>() {
    override val methodAndVersion: MethodAndVersion = Methods.REGISTER_CREATE_ACCOUNT
    override val responseClass get() = AuthSocialLoginResponse::class.java
    override val errorClass = RegisterCreateAccountRequestError::class.java

    override fun createJson(json: JsonObject) {
        json.add("registerData", mRequestData.registerData.toJsonObject())
        json.add("device", mRequestData.device.toJsonObject())
    }
}
