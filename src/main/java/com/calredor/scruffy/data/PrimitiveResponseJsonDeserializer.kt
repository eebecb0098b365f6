/*
 * Gson deserializer that builds a PrimitiveResponse from a JSON object, reading each known key
 * when it is present and falling back to an empty string or null when it is not. The method and
 * result fields each accept two alternative key names, and the first name checked wins.
 */
package com.calredor.scruffy.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calredor.scruffy.utils.getNullableJsonArray
import com.calredor.scruffy.utils.getNullableJsonObject
import java.lang.reflect.Type

class PrimitiveResponseJsonDeserializer : JsonDeserializer<PrimitiveResponse> {

    /**
     * A null json yields a default PrimitiveResponse with an empty id and method; a non-object
     * element such as an array makes asJsonObject throw.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PrimitiveResponse =
        json?.asJsonObject?.run {
            PrimitiveResponse(
                id = if (has(ID)) get(ID).asString else EMPTY,
                method = when {
                    // "method" is checked before "name", so {"method":"a","name":"b"} yields "a".
                    has(METHOD) -> get(METHOD).asString
                    has(NAME) -> get(NAME).asString
                    else -> EMPTY
                },
                version = if (has(VERSION)) get(VERSION).asInt else null,
                error = getNullableJsonObject(ERROR),
                result = when {
                    // "result" is checked before "data", so a response that carries both fills
                    // result from "result".
                    has(RESULT) -> getNullableJsonObject(RESULT)
                    has(DATA) -> getNullableJsonObject(DATA)
                    else -> null
                },
                unread = getNullableJsonObject(UNREAD),
                balance = getNullableJsonObject(BALANCE),
                events = getNullableJsonArray(EVENTS)
            )
        } ?: PrimitiveResponse()

    companion object {
        private const val ID = "id"
        private const val METHOD = "method"
        private const val VERSION = "version"
        private const val ERROR = "error"
        private const val RESULT = "result"
        private const val UNREAD = "unread"
        private const val BALANCE = "balance"
        private const val EVENTS = "events"
        private const val EMPTY = ""
        private const val NAME = "name"
        private const val DATA = "data"
    }
}
