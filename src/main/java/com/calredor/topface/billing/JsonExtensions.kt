/*
 * Encodes any receiver as a JSON string, using the serializer resolved for its reified static
 * type.
 */
package com.calredor.topface.billing

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

inline fun <reified T> T.toJson(): String = Json.encodeToString(
        Json.serializersModule.serializer<T>(),
        this
)
