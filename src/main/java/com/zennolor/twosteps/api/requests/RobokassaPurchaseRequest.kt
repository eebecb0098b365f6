/*
 * Builds the purchase call for ROBOKASSA_PURCHASE: createJson writes the product, hash, place and
 * auto-charge flag, plus optional extra data, and the reply is read as RobokassaPurchaseResponse.
 */
package com.zennolor.twosteps.api.requests

import android.text.TextUtils
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.RobokassaPurchaseResponse
import com.zennolor.twosteps.utils.toJsonObject

class RobokassaPurchaseRequest(val productId: String, val hash: String, val place: String, val isAutoCharge: Boolean, val additionalData: RobokassaAdditionalPayloadData? = null) : BaseScruffyRequest<RobokassaPurchaseResponse>() {

    override val methodAndVersion = Methods.ROBOKASSA_PURCHASE

    override fun createJson(json: JsonObject) {
        if (additionalData != null){
            // Extra data is sent only with a non-empty type; for example, an additionalDataType of
            // "" or null leaves out both keys.
            if (additionalData.additionalDataType != null && !TextUtils.isEmpty(additionalData.additionalDataType)){
                json.add("additionalData", additionalData.additionalData.toJsonObject())

                json.addProperty("additionalDataType", additionalData.additionalDataType)
            }
        }

        // These four fields are always written, whether or not extra data was added.
        json.addProperty("productId", productId)
        json.addProperty("hash", hash)
        json.addProperty("place", place)
        json.addProperty("isAutoCharge", isAutoCharge)
    }

    override val responseClass: Class<RobokassaPurchaseResponse>
        get() = RobokassaPurchaseResponse::class.java
}
