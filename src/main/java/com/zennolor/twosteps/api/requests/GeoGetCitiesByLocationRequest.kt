/*
 * Looks up cities near a map position by sending its latitude and longitude, and expects a
 * GeoGetCitiesByLocationResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.GeoGetCitiesByLocationResponse

class GeoGetCitiesByLocationRequest(private val mLatLng: LatLng) : BaseScruffyRequest<GeoGetCitiesByLocationResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.GEO_GET_CITIES_BY_LOCATION


    override fun createJson(json: JsonObject) {
        // Both coordinates are narrowed from Double to Float, which keeps only about seven
        // significant digits, so the server gets a slightly rounded position.
        json.addProperty("lat", mLatLng.latitude.toFloat())
        json.addProperty("lon", mLatLng.longitude.toFloat())
    }

    override val responseClass: Class<GeoGetCitiesByLocationResponse>
        get() = GeoGetCitiesByLocationResponse::class.java

}
