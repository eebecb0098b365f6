/*
 * Builds the request for Methods.REGISTER_CHANGE_PASSWORD, sending both the current and the new
 * password from the data object under separate keys, and the reply is read as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class RegisterChangePasswordRequest(
        private val mRequestData: RegisterChangePasswordRequestData
) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion: MethodAndVersion = Methods.REGISTER_CHANGE_PASSWORD
    override val responseClass get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("currentPassword", mRequestData.currentPassword)
        json.addProperty("newPassword", mRequestData.newPassword)
    }
}
