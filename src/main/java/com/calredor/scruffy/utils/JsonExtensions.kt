package com.calredor.scruffy.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Transform [JsonObject] to json-object with type [T]
 *
 * @param  T      Type of json-object
 * @param  clazz  [Class] of type [T]
 * @param  gson   Used gson object for parsing.
 */
internal fun <T> JsonObject.objectFromJson(clazz: Class<T>, gson: Gson = Gson()): T =
        gson.fromJson(this, clazz)

/**
 * Transform [String] to json-object with type [T]
 *
 * @param  T      Type of json-object
 * @param  clazz  [Class] of type [T]
 * @param  errObj object would be returned if parsing gives null
 * @param  gson   Used gson object for parsing.
 */
internal fun <T> String.objectFromString(clazz: Class<T>, errObj: T? = null,
                                         gson: Gson = Gson()) =
        gson.fromJson<T>(this, clazz) ?: errObj

/**
 * Transform object with type [T] to json [String]
 *
 * @param  T      Type of json-object
 * @param  gson   Used gson object for parsing.
 */
internal fun <T> T?.toJson(gson: Gson = Gson()): String = gson.toJson(this)

/**
 * Get nullable json object from [JsonObject].
 * If object doesn't have json with name [jsonName] return null
 *
 * @param  jsonName      Name of json object inside another one
 */
internal fun JsonObject.getNullableJsonObject(jsonName: String) =
        if (has(jsonName) && get(jsonName) is JsonObject) getAsJsonObject(jsonName) else null

/**
 * Get nullable array from [JsonObject].
 * If object doesn't have array with name [jsonName] return null
 *
 * @param  jsonName      Name of json array inside another one
 */
internal fun JsonObject.getNullableJsonArray(jsonName: String) =
        if (has(jsonName) && get(jsonName) is JsonArray) getAsJsonArray(jsonName) else null
