/*
 * Sends the given locale string under the key language to the USER_SET_LOCALE method and expects a
 * Completed response; the string is not checked.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class UserSetLocaleRequest(private val mLocale: String) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion = Methods.USER_SET_LOCALE

    override fun createJson(json: JsonObject) {
        json.addProperty("language", mLocale)
    }

    override val responseClass get() = Completed::class.java
}
