/*
 * Immutable value pairing a hash string with a Gson JSON object.
 */
package com.calredor.topface.service.photoupload

import com.google.gson.JsonObject

data class AddedPhoto(
        val hash: String,
        val photo: JsonObject
)
