/*
 * Stores each object as a Gson JSON string in a private SharedPreferences file named tf_db. Writes
 * go through apply, so they return before reaching disk. Reads parse the string back into the
 * requested class, and findKeys lists keys by prefix.
 */
package com.calredor.tf_db

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps each object as JSON under its key in a private preferences file.
 */
class TfDb(context: Context) : ITfDb {

    private val mPreferences = context.applicationContext.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE)
    private val mGson = Gson()

    override fun put(key: String, value: Any) {
        mPreferences.edit().putString(key, mGson.toJson(value)).apply()
    }

    override fun del(key: String) {
        mPreferences.edit().remove(key).apply()
    }

    /**
     * Scans every stored key, so the cost grows with the file. Sorting gives a stable
     * lexicographic order.
     */
    override fun findKeys(prefix: String): Array<String> =
        mPreferences.all.keys.filter { it.startsWith(prefix) }.sorted().toTypedArray()

    /**
     * Returns null when no string is stored under the key.
     */
    override fun <T> getObject(key: String, clazz: Class<T>): T? =
        mPreferences.getString(key, null)?.let { mGson.fromJson(it, clazz) }

    private companion object {
        const val DB_NAME = "tf_db"
    }
}
