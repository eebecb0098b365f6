/*
 * Describes a dialog list call. It gives BaseScruffyRequest the DIALOG_GET_LIST method, the
 * DialogGetListResponse reply type, and a body built from DialogGetListRequestData paging and
 * unread filters.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.DialogGetListResponse

class DialogGetListRequest(private val requestData: DialogGetListRequestData) : BaseScruffyRequest<DialogGetListResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.DIALOG_GET_LIST

    override fun createJson(json: JsonObject) {
        // Gson's addProperty stores a null value as JSON null, so every unset optional field is
        // still sent as an explicit null.
        json.addProperty("limit", requestData.limit)
        // The from field goes out under the key offset, while to keeps its own name.
        json.addProperty("offset", requestData.from)
        json.addProperty("to", requestData.to)
        json.addProperty("unread", requestData.unread)
        json.addProperty("fromUnread", requestData.fromUnread)
        json.addProperty("toUnread", requestData.toUnread)
    }

    override val responseClass: Class<DialogGetListResponse> get() {
        return DialogGetListResponse::class.java
    }
}
