/*
 * Builds the body of a feedback request: the user's email and message, a subject marked with the
 * platform and the current Facebook user id, an HTML block of app and device details, and a tag
 * taken from the optional description. It extends BaseScruffyRequest by supplying the method
 * constant, the JSON filler and Completed as the response type.
 */
package com.zennolor.twosteps.api.requests

import android.os.Build
import com.facebook.AccessToken
import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.utils.getBuildType
import com.zennolor.twosteps.utils.getVersionCode
import com.zennolor.twosteps.utils.getVersionName
import com.zennolor.twosteps.utils.stringListToJsonArray
import java.util.Locale

class UserSendFeedbackRequest(
    private val mSsid: String,
    val email: String,
    val message: String,
    val description: FeedbackDescription?
) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion = Methods.USER_SEND_FEEDBACK

    override fun createJson(json: JsonObject) {
        json.addProperty("email", email)
        json.addProperty("message", message)

        // Read once so the subject and extra report the same id; with no current token it is null,
        // and the templates print the text null.
        val id = AccessToken.getCurrentAccessToken()?.userId

        // Example: subject Bug and id 123 give [Android]Bug {fb_id=123}; a null description gives
        // [Android] {fb_id=123}.
        json.addProperty("subject", "[Android]${description?.subject ?: ""} {fb_id=$id}")

        // Each detail is an HTML paragraph ending in a newline; the token line reports only
        // whether a token exists, never its value.
        json.addProperty(
            "extra", "<p>Email for answer: ${email};</p>\n" +
                    "<p>Twosteps version: ${getVersionName()}/${getVersionCode()};</p>\n" +
                    "<p>Device: ${Build.DEVICE}/${Build.MODEL};</p>\n" +
                    "<p>Device language: ${Locale.getDefault().displayLanguage};</p>\n" +
                    "<p>Twosteps SSID: $mSsid;</p>\n" +
                    "<p>Social net: fb;</p>\n" +
                    "<p>Social token: ${if (AccessToken.getCurrentAccessToken() != null) "present" else "none"};</p>\n" +
                    "<p>Social id: $id;</p>\n" +
                    "<p>Android version: ${Build.VERSION.CODENAME}/${Build.VERSION.RELEASE}" +
                    "/API ${Build.VERSION.SDK_INT};</p>\n" +
                    "<p>Build type: ${getBuildType()}" +
                    "API ${Build.VERSION.SDK_INT};</p>\n"
        )

        json.add("extraEmails", stringListToJsonArray(listOf()))
        // Tags always hold exactly one element, empty when no description is given, while
        // extraEmails is always an empty array.
        json.add("tags", stringListToJsonArray(listOf(description?.tag ?: "")))
    }

    override val responseClass get() = Completed::class.java
}
