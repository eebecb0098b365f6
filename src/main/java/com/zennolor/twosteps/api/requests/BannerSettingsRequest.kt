/*
 * Fetches banner ad settings through BANNER_GET, sending startNumber as a JSON number and parsing
 * the reply as AdsSettings.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AdsSettings

class BannerSettingsRequest(private val startNumber: Int) : BaseScruffyRequest<AdsSettings>() {
    override val methodAndVersion = Methods.BANNER_GET

    override fun createJson(json: JsonObject) {
        json.addProperty("startNumber", startNumber)
    }

    override val responseClass = AdsSettings::class.java
}
