/*
 * Asks for people near a point with PEOPLE_NEARBY_GET_LIST and parses the reply as
 * PeopleNearbyResponse. The constructor holds the latitude and longitude, two flags and an
 * optional list of users to skip, and createJson writes them into the JSON object it is handed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.PeopleNearbyResponse
import com.zennolor.twosteps.utils.longListToJsonArray

class PeopleNearbyRequest(
    private val mLat: Double, private val mLon: Double,
    private val mFakeCoords: Boolean, private val mWithCoords: Boolean,
    private val ignoreUserIds: ArrayList<Long>?
) : BaseScruffyRequest<PeopleNearbyResponse>() {

    override val responseClass: Class<PeopleNearbyResponse>
        get() = PeopleNearbyResponse::class.java


    override val methodAndVersion: MethodAndVersion = Methods.PEOPLE_NEARBY_GET_LIST

    override fun createJson(json: JsonObject) {
        // ignoreUsers is added only when the list is non-null, so a null list leaves the key out
        // of the body entirely.
        ignoreUserIds?.let { json.add("ignoreUsers", it.longListToJsonArray()) }
        json.addProperty("lon", mLon)
        json.addProperty("lat", mLat)
        json.addProperty("withCoords", mWithCoords)
        json.addProperty("fakeCoords", mFakeCoords)
    }
}
