/*
 * Concurrent-map helpers: removal that returns the same map for chaining, and a fresh empty map in
 * place of null.
 */
package com.zennolor.twosteps.utils.extensions

import java.util.concurrent.ConcurrentHashMap

fun <T, V> ConcurrentHashMap<T, V>.removeSafe(key: T): ConcurrentHashMap<T, V> {
    if (containsKey(key)) {
        remove(key)
    }

    return this
}

fun <K, V> ConcurrentHashMap<K, V>?.orEmpty() = this ?: ConcurrentHashMap<K, V>()
