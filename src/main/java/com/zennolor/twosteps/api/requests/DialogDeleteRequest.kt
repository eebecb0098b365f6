/*
 * Describes a dialog deletion call. It supplies BaseScruffyRequest with Methods.DIALOG_DELETE, a
 * body holding the ids as a userIds array, and Completed as the reply type.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.longListToJsonArray

/**
 * ids is a mutable ArrayList kept by reference, so entries changed before createJson runs appear
 * in the body.
 */
class DialogDeleteRequest(val ids: ArrayList<Long>) : BaseScruffyRequest<Completed>() {
    override val methodAndVersion: MethodAndVersion = Methods.DIALOG_DELETE


    override fun createJson(json: JsonObject) {
        json.add("userIds", longListToJsonArray(ids))
    }

    override val responseClass: Class<Completed> get() {
        return Completed::class.java
    }
}
