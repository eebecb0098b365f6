/*
 * Sends SEARCH_EXPAND_FILTER with an empty body and reads the reply as FilterResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.FilterResponse

class SearchResetFilterRequest() : BaseScruffyRequest<FilterResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.SEARCH_EXPAND_FILTER

    override val responseClass: Class<FilterResponse>
        get() = FilterResponse::class.java

    /**
     * No parameters are sent; the JSON object is left as given.
     */
    override fun createJson(json: JsonObject) {}
}
