/*
 * Builds the request for Methods.REGISTER_CHANGE_LOGIN: createJson writes only the login from the
 * data object, and the reply is parsed as RegisterChangeLoginResponse rather than Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.RegisterChangeLoginResponse

class RegisterChangeLoginRequest(
        private val mRequestData: RegisterChangeLoginRequestData
) : BaseScruffyRequest<RegisterChangeLoginResponse>() {
    override val methodAndVersion: MethodAndVersion = Methods.REGISTER_CHANGE_LOGIN
    override val responseClass get() = RegisterChangeLoginResponse::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("login", mRequestData.login)
    }
}
