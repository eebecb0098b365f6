/*
 * Copies every field of a UserSetProfileRequestData into the JSON body of a USER_SET_PROFILE call
 * and expects a Completed response.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

class UserSetProfileRequest(private val mRequestData: UserSetProfileRequestData) : BaseScruffyRequest<Completed>() {

    override val methodAndVersion = Methods.USER_SET_PROFILE

    /**
     * Gson's addProperty writes JSON null for a null value, so unset fields are sent as explicit
     * nulls rather than left out; note the key cityId comes from the field cityid.
     */
    override fun createJson(json: JsonObject) {
        json.addProperty("age", mRequestData.age)
        json.addProperty("cityId", mRequestData.cityid)
        json.addProperty("invisible", mRequestData.invisible)
        json.addProperty("name", mRequestData.name)
        json.addProperty("sex", mRequestData.sex)
        json.addProperty("status", mRequestData.status)
        json.addProperty("xstatus", mRequestData.xstatus)
        json.addProperty("allowAutoreply", mRequestData.allowAutoreply)
        json.addProperty("geoCityId", mRequestData.geoCityId)
    }

    override val responseClass get() = Completed::class.java
}
