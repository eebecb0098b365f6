/*
 * Fetches app options with an empty body and parses the reply straight into the UserOptions config
 * type rather than a response class.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.config.UserOptions

class UserGetAppOptionsRequest : BaseScruffyRequest<UserOptions>() {

    override val methodAndVersion get() = Methods.USER_GET_APP_OPTIONS
    override val responseClass: Class<UserOptions> get() = UserOptions::class.java
    override fun createJson(json: JsonObject) = Unit
}
