/*
 * Builds the request for Methods.REGISTER_RESEND_CONFIRMATION. It takes no constructor arguments,
 * and the reply is read as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class RegisterResendConfirmationRequest : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.REGISTER_RESEND_CONFIRMATION
    override val responseClass get() = Completed::class.java

    /**
     * Adds no fields to the object passed in.
     */
    override fun createJson(json: JsonObject) {

    }
}
