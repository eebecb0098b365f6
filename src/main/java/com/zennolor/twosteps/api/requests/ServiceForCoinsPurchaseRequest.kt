/*
 * Buys one service for coins: the single id goes out as a one-element serviceIds array, and the
 * reply is parsed as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.intListToJsonArray

class ServiceForCoinsPurchaseRequest(private val mId: Int) :
        BaseScruffyRequest<Completed>() {
    override val methodAndVersion get() = Methods.SERVICE_FOR_COINS_PURCHASE
    override val responseClass get() = Completed::class.java
    override fun createJson(json: JsonObject) {
        json.add("serviceIds", intListToJsonArray(listOf(mId)))
    }
}
