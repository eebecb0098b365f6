/*
 * Searches cities by an optional name prefix for one of two places, SEARCH or PROFILE, and expects
 * a GeoGetCitiesRespone; place is always sent, while prefix is sent only when it has text.
 */
package com.zennolor.twosteps.api.requests

import androidx.annotation.IntDef
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.GeoGetCitiesRespone

class GeoGetCitiesRequest(
    private val mPrefix: String?,
    private val mPlace: Int = SEARCH
) : BaseScruffyRequest<GeoGetCitiesRespone>() {
    /**
     * Source-only marker listing the two allowed place values from the companion object.
     */
    @IntDef(SEARCH, PROFILE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Place

    override val methodAndVersion: MethodAndVersion = Methods.GEO_GET_CITIES


    override fun createJson(json: JsonObject) {

        json.addProperty("place", mPlace)

        // A null, empty or whitespace-only prefix such as "  " is left out, so the key is absent
        // rather than blank.
        if (mPrefix != null && !mPrefix.isBlank() && mPrefix.isNotEmpty()) {
            json.addProperty("prefix", mPrefix)
        }
    }

    override val responseClass: Class<GeoGetCitiesRespone>
        get() = GeoGetCitiesRespone::class.java

    companion object {
        const val SEARCH = 0
        const val PROFILE = 1
    }

}
