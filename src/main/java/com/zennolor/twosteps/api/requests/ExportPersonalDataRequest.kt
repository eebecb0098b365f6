/*
 * Asks the server to export the user's personal data to the given email address, sending only that
 * address and expecting a Completed result.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class ExportPersonalDataRequest(private val mEmail: String) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.USER_EXPORT_PERSONAL_DATA


    override fun createJson(json: JsonObject) {
        json.addProperty("email", mEmail)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java
}
