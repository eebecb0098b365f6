/*
 * Builds the request that reports one ad event. It copies each field of an AdTrackRequestData into
 * the JSON body and parses the reply as Completed. The network constants below are the values
 * allowed wherever TrackAdNetworkNames is applied.
 */
package com.zennolor.twosteps.api.requests

import androidx.annotation.StringDef
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.toJsonObject

class AdTrackRequest(
    private val mData: AdTrackRequestData
) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.AD_TRACK

    override fun createJson(json: JsonObject) {
        // Gson's addProperty writes a null String, such as a null adNetwork, as JSON null rather
        // than leaving the key out.
        json.addProperty("network", mData.network)
        json.addProperty("adType", mData.adType)
        json.addProperty("place", mData.place)
        json.addProperty("adNetwork", mData.adNetwork)
        json.add("applovinMaxAdInfo", mData.applovinMaxAdInfo.toJsonObject())
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    companion object {
        const val APPLOVIN_NETWORK = "applovin"
        const val MOPUB_NETWORK = "mopub"
        const val APPODEAL_NETWORK = "appodeal"

        /**
         * Lint flags annotated values that are not one of these three constants, and RUNTIME
         * retention keeps the annotation visible to reflection.
         */
        @StringDef(APPLOVIN_NETWORK, MOPUB_NETWORK, APPODEAL_NETWORK)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class TrackAdNetworkNames
    }
}
