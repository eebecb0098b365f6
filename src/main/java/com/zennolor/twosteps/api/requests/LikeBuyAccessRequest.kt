/*
 * Asks the server to unlock access to likes by one of four methods, sent as the type string, and
 * expects a Completed result; coins is the default method.
 */
package com.zennolor.twosteps.api.requests

import androidx.annotation.StringDef
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

/**
 * The parameter annotation marks buyLikesAccess as one of the four companion constants, but it
 * does not check the value at runtime.
 */
class LikeBuyAccessRequest(@param:LikeBuyAccessRequest.Companion.BuyLikesAccess
                           val buyLikesAccess: String = UNLOCK_LIKES_COINS_TYPE) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.LIKE_BUY_ACCESS

    override fun createJson(json: JsonObject) {

        json.addProperty("type", buyLikesAccess)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    companion object {
        const val UNLOCK_LIKES_COINS_TYPE = "coins"
        const val UNLOCK_LIKES_AD_TYPE = "ad"
        const val UNLOCK_LIKES_AD_2S_TYPE = "ad_2steps"
        const val UNLOCK_LIKES_AD_FAILED_2S_TYPE = "ad_failed_2steps"

        /**
         * The annotation lists the four type strings the server accepts. Unlike
         * GeoGetCitiesRequest.Place, it is kept at runtime.
         */
        @StringDef(UNLOCK_LIKES_COINS_TYPE, UNLOCK_LIKES_AD_TYPE, UNLOCK_LIKES_AD_2S_TYPE, UNLOCK_LIKES_AD_FAILED_2S_TYPE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class BuyLikesAccess
    }
}
