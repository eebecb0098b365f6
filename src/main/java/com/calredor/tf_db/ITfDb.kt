/*
 * Contract for a key-value store of objects, read by exact key or found by key prefix.
 */
package com.calredor.tf_db

/**
 * Key-value store of objects.
 */
interface ITfDb {
    fun put(key: String, value: Any)

    fun del(key: String)

    fun findKeys(prefix: String): Array<String>

    fun <T> getObject(key: String, clazz: Class<T>): T?
}
