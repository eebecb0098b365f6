/*
 * Sends a chat message to one user together with the type of ad that was shown. It declares its
 * own error class, so send failures deserialize into MessageSendRequestError instead of the
 * default error type.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.MessageSendRequestError
import com.zennolor.twosteps.api.responses.MessageSendResponse

class SendMessageRequest(private val mUserId: Long,
                         private val mMessage: String,
                         @AdsManager.Companion.AdType private val mAdShownType: String,
                         private val mIsFirstMessageAd: Boolean? = null
) : BaseScruffyRequest<MessageSendResponse>() {

    override val methodAndVersion get() = Methods.MESSAGE_SEND
    override val errorClass: Class<MessageSendRequestError> get() {
        return MessageSendRequestError::class.java
    }
    override val responseClass: Class<MessageSendResponse> get() {
        return MessageSendResponse::class.java
    }

    override fun createJson(json: JsonObject) {
        // isFirstMessageAd is written only when the caller passes a value; null leaves the key out
        // entirely.
        if (mIsFirstMessageAd != null) {
            json.addProperty("isFirstMessageAd", mIsFirstMessageAd)
        }
        json.addProperty("userId", mUserId)
        json.addProperty("message", mMessage)
        json.addProperty("adShownType", getAdType())
    }

    /**
     * Maps the "undefined" ad type to null, so Gson writes adShownType as a JSON null rather than
     * the literal string.
     */
    private fun getAdType(): String?{
        if (mAdShownType == "undefined") {
            return null
        }
        return mAdShownType
    }
}
