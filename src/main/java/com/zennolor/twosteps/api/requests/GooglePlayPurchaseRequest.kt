/*
 * Reports a completed Google Play purchase to the server and expects a GooglePurchaseResponse. The
 * constructor takes the signature, the raw purchase JSON, the token and the billing details, and
 * createJson copies each one into its own JSON key. It also adds the additional payload fields
 * when their type is set.
 */
package com.zennolor.twosteps.api.requests

import android.text.TextUtils
import com.google.gson.JsonObject
import com.calredor.topface.billing.AdditionalPayloadData
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.GooglePurchaseResponse
import com.zennolor.twosteps.utils.gson

class GooglePlayPurchaseRequest(private val signature: String,
                                private val source: String,
                                private val currencyCode: String?,
                                private val cost: Float?,
                                private val purchaseJson: String,
                                private val initializedByUser: Boolean,
                                private val additionalData: AdditionalPayloadData,
                                private val mOrderId: String? = null,
                                private val mProductId: String? = null,
                                private val mPurchaseTime: Long = System.currentTimeMillis(),
                                private val isAutoRenewing: Boolean,
                                private val purchaseToken: String)
    : BaseScruffyRequest<GooglePurchaseResponse>() {

    /**
     * Every value below is added under a fixed key; a null String or Float such as currencyCode,
     * cost, orderId or productId is stored as JSON null rather than skipped, because that is how
     * Gson's addProperty handles null.
     */
    override val methodAndVersion: MethodAndVersion = Methods.GOOGLE_PLAY_PURCHASE

    override fun createJson(json: JsonObject) {
        json.addProperty("signature", signature)
        json.addProperty("source", source)
        json.addProperty("currencyCode", currencyCode)
        json.addProperty("cost", cost)
        json.addProperty("googlePlayResponse", purchaseJson)
        json.addProperty("orderId", mOrderId)
        json.addProperty("productId", mProductId)
        // When the caller omits it, this is the time the request object was built, in milliseconds
        // since the epoch.
        json.addProperty("purchaseTime", mPurchaseTime)
        // isAutoRenewing is sent under the key autoRenewing.
        json.addProperty("autoRenewing", isAutoRenewing)
        json.addProperty("initializedByUser", initializedByUser)
        json.addProperty("purchaseToken", purchaseToken)

        // Both additional keys are added only when additionalDataType is non-null and non-empty;
        // otherwise neither appears in the JSON.
        if (!TextUtils.isEmpty(additionalData.additionalDataType) && additionalData.additionalDataType != null) {
            json.add("additionalData", gson.toJsonTree(additionalData.additionalDataType))
            json.addProperty("additionalDataType", additionalData.additionalDataType)
        }
    }

    override val responseClass: Class<GooglePurchaseResponse>
        get() = GooglePurchaseResponse::class.java
}
