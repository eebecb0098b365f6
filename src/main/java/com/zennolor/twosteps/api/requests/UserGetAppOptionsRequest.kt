package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.config.UserOptions

class UserGetAppOptionsRequest : BaseScruffyRequest<UserOptions>() {

    override fun getMethodAndVersion() = Methods.USER_GET_APP_OPTIONS
    override fun getResponseClass(): Class<UserOptions> = UserOptions::class.java
    /**
     * Takes no parameters. The response is parsed directly into UserOptions.
     */
    override fun createJson(json: JsonObject) = Unit
}
