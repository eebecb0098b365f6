/*
 * Gson shortcuts; a fresh Gson is used unless one is passed. When parsing a string gives null, the
 * supplied default is returned instead.
 */
package com.calredor.topface.service.photoupload.utils

import com.google.gson.Gson
import com.google.gson.JsonObject

fun <T> JsonObject.objectFromJson(clazz: Class<T>, gson: Gson = Gson()): T?
        = gson.fromJson(this, clazz)

fun <T> String.objectFromString(clazz: Class<T>, defaultValue: T? = null, gson: Gson = Gson()) =
    gson.fromJson(this, clazz)
        ?: defaultValue

fun <T> T.toJson(gson: Gson = Gson()): String = gson.toJson(this)
