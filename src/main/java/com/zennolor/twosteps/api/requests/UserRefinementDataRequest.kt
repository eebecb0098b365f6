/*
 * Sends refinement data (city, profile gender, age and search gender) as four flat JSON properties
 * and expects a Completed reply.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class UserRefinementDataRequest(
    private val requestData: UserRefinementDataRequestData
) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion get() = Methods.USER_REFINEMENT_DATA
    override val responseClass: Class<Completed> get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        // cityId is nullable, and a null city is written as JSON null rather than omitted.
        json.addProperty("cityId", requestData.cityId)
        json.addProperty("profileGender", requestData.profileGender)
        json.addProperty("age", requestData.age)
        json.addProperty("searchGender", requestData.searchGender)
    }
}
