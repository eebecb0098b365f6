/*
 * Wraps one shared, lazily built Gson instance in Kotlin helpers for converting between objects,
 * JSON strings and Gson trees. The reified fromJson variants build a TypeToken from the call-site
 * type, so generic targets such as List<Foo> keep their type arguments. Serializing helpers take
 * an optional Gson that defaults to the shared one.
 */
package com.zennolor.twosteps.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.utils.gson.ExcludeFields
import org.json.JSONObject

/**
 * Created on first use; ExcludeFields applies only when writing JSON, not when parsing it.
 */
val gson: Gson by lazy {
    GsonBuilder().apply {
        addSerializationExclusionStrategy(ExcludeFields)
    }.create()
}

inline fun <reified T> convertFromJson(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> convertFromJson(json: JsonObject): T = gson.fromJson<T>(json, object : TypeToken<T>() {}.type)

fun <T> T.toJson(gsonInstance: Gson = gson): String = gsonInstance.toJson(this)

fun List<Int>.intListToJsonArray(): JsonArray = JsonArray().apply {
    this@intListToJsonArray.forEach { add(it) }
}

fun List<Long>.longListToJsonArray(): JsonArray = JsonArray().apply {
    this@longListToJsonArray.forEach { add(it) }
}

fun List<String>.stringListToJsonArray(): JsonArray = JsonArray().apply {
    this@stringListToJsonArray.forEach { add(it) }
}

/**
 * JvmName gives these wrappers distinct JVM names, since the list extensions above compile to
 * static methods with the same signatures.
 */
@JvmName("intListToJsonArrayOf") fun intListToJsonArray(list: List<Int>): JsonArray = list.intListToJsonArray()

@JvmName("longListToJsonArrayOf") fun longListToJsonArray(list: List<Long>): JsonArray = list.longListToJsonArray()

@JvmName("stringListToJsonArrayOf") fun stringListToJsonArray(list: List<String>): JsonArray = list.stringListToJsonArray()

/**
 * Round-trips the map through a JsonElement tree, so T is filled from the map's keys as if they
 * were JSON fields.
 */
inline fun <reified T> Map<String, String>.stringMapToObject(): T {
    val gJsonElement: JsonElement = gson.toJsonTree(this)

    return gson.fromJson(gJsonElement, object : TypeToken<T>() {}.type)
}

/**
 * Compares the serialized form, so only an object with no keys counts as empty.
 */
fun JSONObject.isEmpty(): Boolean = toString() == "{}"

fun JSONObject.isNotEmpty(): Boolean = !isEmpty()

/**
 * Serializes to a string and reparses it; asJsonObject throws if the value doesn't serialize to a
 * JSON object, for example a list.
 */
fun <T> T.toJsonObject(gsonInstance: Gson = gson): JsonObject = JsonParser.parseString(toJson(gsonInstance)).asJsonObject

fun <T> T.toJsonArray(gsonInstance: Gson = gson): JsonArray = JsonParser.parseString(toJson(gsonInstance)).asJsonArray

inline fun <reified T> String.fromJson(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)

inline fun <reified T> JsonObject.fromJson(): T = gson.fromJson<T>(this, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(json: JsonObject): T = fromJson<T>(json, object : TypeToken<T>() {}.type)
