/*
 * Gson helpers for JSON round trips, with a fallback when parsing yields null.
 */
package com.calredor.statistics_v2.extensions

import com.google.gson.Gson

fun Any.toJson() : String{
    return Gson().toJson(this)
}

fun <T> String.objectFromString(clazz: Class<T>, default: T? = null, gson: Gson = Gson()) : T? {
    // Gson returns null for empty input, so an empty string gives back default.
    return gson.fromJson(this, clazz) ?: default
}
