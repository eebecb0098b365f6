/*
 * Asks the server for free-coins information; the request carries no parameters of its own and
 * expects a FreeCoinsGetInfoResponse.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.FreeCoinsGetInfoResponse

class FreeCoinsGetInfoRequest : BaseScruffyRequest<FreeCoinsGetInfoResponse>() {

    override val methodAndVersion: MethodAndVersion = Methods.FREE_COINS_GET_INFO

    override val responseClass: Class<FreeCoinsGetInfoResponse>
        get() = FreeCoinsGetInfoResponse::class.java

    /**
     * The body is intentionally left empty, so no fields are added to the JSON object.
     */
    override fun createJson(json: JsonObject) {

    }

}
