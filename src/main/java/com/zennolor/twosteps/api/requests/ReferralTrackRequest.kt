/*
 * Builds the referral-tracking request: each of the four optional strings in
 * ReferralTrackRequestData is copied under its own key into the JSON body, and the reply is read
 * as Completed.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class ReferralTrackRequest(
        private val mData: ReferralTrackRequestData
) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.REFERRAL_TRACK
    override val responseClass get() = Completed::class.java

    override fun createJson(json: JsonObject) {
        // Gson's addProperty stores a null String as JsonNull, so unset sources stay in the object
        // as nulls rather than being dropped.
        json.addProperty("adjust", mData.adjust)
        json.addProperty("appsFlyer", mData.appsFlyer)
        json.addProperty("installReferrer", mData.installReferrer)
        json.addProperty("fbInvite", mData.fbInvite)
    }
}
