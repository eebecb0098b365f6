/*
 * Builds the options request from client type, market, version, device id and Google services
 * status, plus the unique id passed in. The reply is parsed as AppGetOptionsResponse. All values
 * except mDeviceUniqueId come from utils properties at the moment createJson runs.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.utils.clientType
import com.zennolor.twosteps.utils.deviceId
import com.zennolor.twosteps.utils.isGoogleServicesDisabled
import com.zennolor.twosteps.utils.marketType
import com.zennolor.twosteps.utils.versionName

class AppGetOptionsRequest(
    private val mDeviceUniqueId: String
) : BaseHttpRequest<AppGetOptionsResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.APP_GET_OPTIONS

    override fun createJson(json: JsonObject) {
        json.addProperty("clientType", clientType)
        json.addProperty("clientMarket", marketType)
        json.addProperty("clientVersion", versionName)
        json.addProperty("deviceId", deviceId)
        json.addProperty("deviceUniqueId", mDeviceUniqueId)
        // The server field asks whether Google services are present, so the local disabled flag is
        // inverted: a disabled flag of true is sent as false.
        json.addProperty("hasGoogleServices", !isGoogleServicesDisabled)
    }

    override val responseClass: Class<AppGetOptionsResponse>
        get() = AppGetOptionsResponse::class.java
}
