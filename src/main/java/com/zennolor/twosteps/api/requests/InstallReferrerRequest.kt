/*
 * Sends the Play Install Referrer details to the server, copying each field of ReferrerDetails
 * into its own JSON key, and expects a Completed result.
 */
package com.zennolor.twosteps.api.requests

import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class InstallReferrerRequest(private val mData: ReferrerDetails) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion: MethodAndVersion = Methods.INSTALL_REFERRER

    override fun createJson(json: JsonObject) {
        json.addProperty("installReferrer", mData.installReferrer)
        // The library reports the click and install-begin times in seconds, and the keys' Client
        // and Server suffixes follow which of its timestamp pairs each value came from.
        json.addProperty("referrerClickTimestampClient", mData.referrerClickTimestampSeconds)
        json.addProperty("installBeginTimestampClient", mData.installBeginTimestampSeconds)
        json.addProperty("referrerClickTimestampServer", mData.referrerClickTimestampServerSeconds)
        json.addProperty("installBeginTimestampServer", mData.installBeginTimestampServerSeconds)
        json.addProperty("installVersion", mData.installVersion)
        // The library's googlePlayInstantParam value is sent under the key googlePlayInstant.
        json.addProperty("googlePlayInstant", mData.googlePlayInstantParam)
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java
}
