/*
 * Adds a Gson property only when the value is non-null and passes the predicate, which accepts
 * everything by default; null or rejected values leave the object unchanged.
 */
package com.zennolor.twosteps.utils.extensions

import com.google.gson.JsonObject

fun JsonObject.addPropertyIfCan(
    name: String, value: Int?,
    predicate: (value: Int) -> Boolean = { true },
) = value?.let { if (predicate(it)) addProperty(name, it) }

fun JsonObject.addPropertyIfCan(
    name: String, value: String?,
    predicate: (value: String) -> Boolean = { true },
) = value?.let { if (predicate(it)) addProperty(name, it) }

fun JsonObject.addPropertyIfCan(
    name: String, value: Boolean?,
    predicate: (value: Boolean) -> Boolean = { true },
) = value?.let { if (predicate(it)) addProperty(name, it) }
