/*
 * Builds the mutual-read call. It names Completed as the type of the reply and MUTUAL_READ as the
 * method, and writes every id in idArray into the JSON body under feedIds.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.intListToJsonArray

class MutualReadRequest(val idArray: List<Int>) : BaseScruffyRequest<Completed>() {

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    override val methodAndVersion: MethodAndVersion = Methods.MUTUAL_READ

    override fun createJson(json: JsonObject) {
        json.add("feedIds", idArray.intListToJsonArray())
    }
}
