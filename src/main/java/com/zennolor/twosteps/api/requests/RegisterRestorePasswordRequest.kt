/*
 * Builds the request for Methods.REGISTER_RESTORE_PASSWORD: createJson copies login, clientType
 * and clientMarket from RegisterRestorePasswordRequestData into the body, and the reply is read as
 * Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class RegisterRestorePasswordRequest(
        private val mRequestData: RegisterRestorePasswordRequestData
) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion: MethodAndVersion = Methods.REGISTER_RESTORE_PASSWORD
    override val responseClass get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("login", mRequestData.login)
        // Client type and market go with the login here, unlike in the other register requests in
        // this package.
        json.addProperty("clientType", mRequestData.clientType)
        json.addProperty("clientMarket", mRequestData.clientMarket)
    }
}
