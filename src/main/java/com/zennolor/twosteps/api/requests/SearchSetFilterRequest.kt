/*
 * Saves search filter settings through SEARCH_SET_FILTER by copying SearchSetFilterRequestData
 * into the JSON body, reading the reply as FilterResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.FilterResponse

class SearchSetFilterRequest(private val mData : SearchSetFilterRequestData) : BaseScruffyRequest<FilterResponse>() {

    override val methodAndVersion = Methods.SEARCH_SET_FILTER

    override fun createJson(json: JsonObject) {
        json.addProperty("sex", mData.sex)
        // Only the city's id is sent; a null city yields a null city value.
        json.addProperty("city", mData.city?.cityId)
        json.addProperty("ageStart", mData.ageStart)
        json.addProperty("ageEnd", mData.ageEnd)
        json.addProperty("online", mData.online)
    }

    override val responseClass: Class<FilterResponse>
        get() = FilterResponse::class.java
}
