/*
 * Requests the list of Google Play products from the server with no parameters and expects a
 * GoogleProductsResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.GoogleProductsResponse

class GoogleplayGetProductsRequest : BaseScruffyRequest<GoogleProductsResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.GOOGLE_PLAY_GET_PRODUCTS

    override fun createJson(json: JsonObject) {

    }

    override val responseClass: Class<GoogleProductsResponse>
        get() = GoogleProductsResponse::class.java
}
