/*
 * removeSafe returns false when the key is absent, including when another thread removes it
 * between the two calls.
 */
package com.calredor.topface.billing

import java.util.concurrent.ConcurrentHashMap

fun <T, V> ConcurrentHashMap<T, V>.removeSafe(key: T): Boolean {
    return containsKey(key) && remove(key) != null
}

fun <K, V> ConcurrentHashMap<K, V>?.orEmpty() = this ?: ConcurrentHashMap<K, V>()
