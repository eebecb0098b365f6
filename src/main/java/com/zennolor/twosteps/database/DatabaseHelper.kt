/*
 * Wraps the shared ITfDb from TfDbHolder, which is fetched only on first use, for keyed puts and
 * deletes. It also manages a cache area whose keys are "cached:" plus a class name. putCached
 * files an object under its runtime class name, and getCachedData loads each entry back by
 * resolving that name to a class.
 */
package com.zennolor.twosteps.database

import android.content.Context
import com.calredor.tf_db.ITfDb
import com.calredor.tf_db.TfDbHolder

class DatabaseHelper(private val mContext: Context) {
    private val mDb : ITfDb by lazy {
        TfDbHolder.getDb(mContext)
    }

    fun put(key: String, entity: DbEntity) {
        mDb.put(key, entity)
    }

    fun remove(key: String) {
        mDb.del(key)
    }

    private fun getAllKeys(prefix: String): Array<String> {
        return mDb.findKeys(prefix)
    }

    @Throws(ClassNotFoundException::class)
    fun getCachedData(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        val keys = mDb.findKeys(CACHED)
        keys.forEach { fullKey ->
            val key = fullKey.replace("cached:", "")
            val clazz = Class.forName(key)
            result[key] = mDb.getObject(fullKey, clazz)
        }
        return result
    }

    fun putCached(entity: Any) {
        val name = entity::class.java.name
        mDb.put(name.chachedDbId(), entity)
    }

    fun clearCached() {
        val keys = mDb.findKeys("cached:")
        keys.forEach { mDb.del(it) }
    }

    fun delCached(key: String) {
        mDb.del(key.chachedDbId())
    }

    fun String.chachedDbId(): String = CACHED + ":" + this

    companion object {
        private const val CACHED = "cached"
    }
}
