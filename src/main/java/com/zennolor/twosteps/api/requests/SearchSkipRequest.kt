/*
 * Builds the body for the search-skip call from one or more user ids, optional photo ids and a
 * place value; place is always written, and 0 is written when the caller gives none.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.SearchSkipResponse
import com.zennolor.twosteps.utils.longListToJsonArray

class SearchSkipRequest(private val mUserIds: List<Long>,
                        private val mPhotoIds: List<Long>? = null,
                        private val mPlace: Long = 0L
) : BaseScruffyRequest<SearchSkipResponse>() {

    /**
     * Wraps one user id, and the photo id if given, in one-element lists; a null photo id stays
     * null, so createJson leaves out the photoIds key.
     */
    constructor(userId: Long,
                photoId: Long? = null,
                place: Long = 0L) : this(arrayListOf(userId),
                                         photoId?.let { arrayListOf(photoId) },
                                         place)

    override val methodAndVersion get() = Methods.SEARCH_SKIP
    override val responseClass: Class<SearchSkipResponse> get() = SearchSkipResponse::class.java

    override fun createJson(json: JsonObject) {
        if (mPhotoIds != null) {
            json.add("photoIds", longListToJsonArray(mPhotoIds))
        }
        json.addProperty("place", mPlace)
        json.add("userIds", longListToJsonArray(mUserIds))
    }
}
