/*
 * Fetches products through ROBOKASSA_GET_PRODUCTS and maps the reply to RobokassaProductsResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.RobokassaProductsResponse

class RobokassaGetProductsRequest : BaseScruffyRequest<RobokassaProductsResponse>(){
    override val methodAndVersion = Methods.ROBOKASSA_GET_PRODUCTS

    override val responseClass: Class<RobokassaProductsResponse>
        get() = RobokassaProductsResponse::class.java

    /**
     * The request carries no parameters, so the JSON body is left untouched.
     */
    override fun createJson(json: JsonObject) {

    }
}
