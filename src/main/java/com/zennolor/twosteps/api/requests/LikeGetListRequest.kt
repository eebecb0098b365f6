/*
 * Fetches a page of likes using the paging and unread bounds in LikeGetListRequestData and expects
 * a LikeGetListResponse. The request limit is clamped once, when the object is built, and that
 * clamped value is what gets sent. Errors are reported with LikesGetListRequestError instead of
 * the base error class.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.LikeGetListResponse
import com.zennolor.twosteps.api.responses.LikesGetListRequestError

class LikeGetListRequest(private val mData: LikeGetListRequestData) : BaseScruffyRequest<LikeGetListResponse>() {
    override val methodAndVersion: MethodAndVersion = Methods.LIKE_GET_LIST

    override val errorClass: Class<LikesGetListRequestError> = LikesGetListRequestError::class.java

    // Requested limit clamped to 1..50, computed once at construction
    val limitTo: Int = run {
        // Examples: a limit of 0 or -5 gives 1, a limit of 30 stays 30, and a limit of 120 gives
        // 50.
        var limit = 1
        if (mData.limit in 1..50) {
            limit = mData.limit
        } else if (mData.limit > 50) {
            limit = 50
        }
        limit
    }

    override fun createJson(json: JsonObject) {
        json.addProperty("from", mData.from)
        json.addProperty("to", mData.to)
        json.addProperty("unread", mData.unread)
        json.addProperty("leave", mData.leave)
        json.addProperty("fromUnread", mData.fromUnread)
        json.addProperty("toUnread", mData.toUnread)
        json.addProperty("needInitPhotos", mData.needInitPhotos)
        // Sends the clamped limitTo, not the raw mData.limit.
        json.addProperty("limit", limitTo)
    }

    override val responseClass: Class<LikeGetListResponse>
        get() = LikeGetListResponse::class.java

}
