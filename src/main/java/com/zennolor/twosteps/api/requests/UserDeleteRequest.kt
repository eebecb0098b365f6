/*
 * Deletes the current user's profile, sending a reason code, an optional free-text message and two
 * flags. Failures deserialize into AnonAccountLogoutError rather than the default error type.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.AnonAccountLogoutError
import com.zennolor.twosteps.api.responses.Completed

class UserDeleteRequest(
    @UserDeleteRequest.Companion.DeleteProfileReason private val mReason: Int,
    private val mMessage: String?,
    private val mForever: Boolean,
    private val mForce: Boolean
) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion get() = Methods.USER_DELETE
    override val responseClass: Class<Completed> get() = Completed::class.java
    override val errorClass: Class<AnonAccountLogoutError> get() = AnonAccountLogoutError::class.java

    override fun createJson(json: JsonObject) {
        json.addProperty("reason", mReason)
        // A null message is written as a JSON null value, not left out.
        json.addProperty("message", mMessage)
        json.addProperty("forever", mForever)
        json.addProperty("force", mForce)
    }

    companion object {
        const val DELETE_REASON_UNKNOWN = -1
        const val DELETE_REASON_FAMILY = 1
        const val DELETE_REASON_NO_RATE = 2
        const val DELETE_REASON_RUDE = 3
        const val DELETE_REASON_ADS = 4
        const val DELETE_REASON_OTHER = 5

        /**
         * Source retention means this annotation only marks which Int values count as delete
         * reasons; it is gone at runtime, so no check happens there.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class DeleteProfileReason
    }
}
