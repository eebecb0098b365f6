/*
 * Requests full-screen banner settings. The body and the AdsSettings result match
 * BannerSettingsRequest, and only the method differs; no error class is overridden.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AdsSettings

class BannerGetFullScreenRequest(private val mStartNumber: Int) : BaseScruffyRequest<AdsSettings>() {
    override val methodAndVersion = Methods.BANNER_GET_FULLSCREEN
    override fun createJson(json: JsonObject) {
        json.addProperty("startNumber", mStartNumber)
    }

    override val responseClass = AdsSettings::class.java
}
