/*
 * Requests a page of search results via SEARCH_GET_LIST, copying each field of
 * SearchGetListRequestData into the JSON body and reading the reply as SearchList.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.SearchList
import com.zennolor.twosteps.utils.longListToJsonArray

class SearchGetListRequest(private val mData : SearchGetListRequestData) : BaseScruffyRequest<SearchList>() {
    override val methodAndVersion = Methods.SEARCH_GET_LIST

    override fun createJson(json: JsonObject) {
        json.addProperty("limit", mData.limit)
        // Gson adds a null flag as a JSON null member rather than omitting the key.
        json.addProperty("refresh", mData.refresh)
        json.addProperty("withForm", mData.withForm)
        json.addProperty("withGifts", mData.withGifts)
        json.add("skipList", longListToJsonArray(mData.skipList))
    }

    override val responseClass: Class<SearchList>
        get() = SearchList::class.java
}
