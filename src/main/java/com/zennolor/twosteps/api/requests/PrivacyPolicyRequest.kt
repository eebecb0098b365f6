/*
 * Builds the request for Methods.USER_SET_PRIVACY from the constructor's fromEu flag, and the
 * server reply is read as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class PrivacyPolicyRequest(
        private val mFromEu: Boolean
) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion: MethodAndVersion = Methods.USER_SET_PRIVACY
    override val responseClass get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("fromEu", mFromEu)
        // A fixed place value of 6 goes with every instance, so fromEu is the only field that
        // varies.
        json.addProperty("place", 6)
    }
}
