/*
 * Sends ad tracking data as a request body, copying each field of MopubTrackRequestData under a
 * key of the same name, and parses the reply as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class MopubTrackRequest constructor(private val mParams: MopubTrackRequestData) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.MOPUB_TRACK

    /**
     * Gson writes a null field as JSON null, so all six keys are always present.
     */
    override fun createJson(json: JsonObject) {
        json.addProperty("adUnitFormat", mParams.adUnitFormat)
        json.addProperty("id", mParams.id)
        json.addProperty("publisherRevenue", mParams.publisherRevenue)
        json.addProperty("country", mParams.country)
        json.addProperty("precision", mParams.precision)
        json.addProperty("networkName", mParams.networkName)
    }

    override val responseClass: Class<Completed> get() = Completed::class.java

}
