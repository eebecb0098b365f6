package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.DialogGetResponse

class DialogGetRequest(private val requestData: DialogGetRequestData) : BaseScruffyRequest<DialogGetResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.DIALOG_GET

    override fun createJson(json: JsonObject) {
        // isFromDating is the only field left out of the JSON when null. Every other field is
        // always added, so a null one is sent as JSON null.
        if (requestData.isFromDating != null) {
            json.addProperty("isFromAdsPopup", requestData.isFromDating)
        }
        json.addProperty("userId", requestData.userId)
        json.addProperty("limit", requestData.limit)
        json.addProperty("from", requestData.from)
        json.addProperty("to", requestData.prevFeedId)
        json.addProperty("leave", requestData.leave)
    }

    override val responseClass: Class<DialogGetResponse> get() {
        return DialogGetResponse::class.java
    }
}
