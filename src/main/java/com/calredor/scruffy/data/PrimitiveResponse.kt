/*
 * Holds one parsed response: id and method default to empty strings, and each payload section
 * stays nullable, unparsed JSON.
 */
package com.calredor.scruffy.data

import com.google.gson.JsonArray
import com.google.gson.JsonObject

data class PrimitiveResponse(
    val id: String = "",
    val method: String = "",
    val version: Int? = null,
    val error: JsonObject? = null,
    val result: JsonObject? = null,
    val unread: JsonObject? = null,
    val balance: JsonObject? = null,
    val events: JsonArray? = null
)
