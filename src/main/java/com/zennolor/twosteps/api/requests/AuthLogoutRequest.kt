/*
 * Builds the logout call, whose body carries only the force flag. A success is parsed as Completed
 * and a failure as AnonAccountLogoutError.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AnonAccountLogoutError
import com.zennolor.twosteps.api.responses.Completed

class AuthLogoutRequest(private val mForce: Boolean) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion = Methods.AUTH_LOGOUT
    override val errorClass = AnonAccountLogoutError::class.java
    override fun createJson(json: JsonObject) {
        // addProperty with a Boolean writes a JSON boolean, not a string.
        json.addProperty("force", mForce)
    }

    override val responseClass = Completed::class.java
}
