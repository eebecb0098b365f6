/*
 * Builds the body of a mutual list call from MutualGetListRequestData, passing range and filters
 * through and clamping the limit before it is sent.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.MutualGetListResponse

class MutualGetListRequest constructor(
    private val mData: MutualGetListRequestData
) : BaseScruffyRequest<MutualGetListResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.MUTUAL_GET_LIST

    override fun createJson(json: JsonObject) {
        with(json) {
            addProperty("from", mData.from)
            addProperty("to", mData.to)
            addProperty("unread", mData.unread)
            addProperty("leave", mData.leave)
            addProperty("limit", limitTo)
        }
    }

    override val responseClass: Class<MutualGetListResponse> get() = MutualGetListResponse::class.java

    // Requested limit clamped to 1..50
    val limitTo = if (mData.limit < 1) 1 else {
        // With the default limit of 0 the body asks for 1; a limit of 80 becomes 50 and 20 stays
        // 20.
        if (mData.limit > 50) 50 else mData.limit
    }

}
