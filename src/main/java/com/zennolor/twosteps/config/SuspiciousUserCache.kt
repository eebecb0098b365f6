/*
 * Process-wide in-memory map from user id to a suspicious flag; ids never recorded read as false.
 */
package com.zennolor.twosteps.config

import java.util.HashMap

object SuspiciousUserCache {
    private val mCache = HashMap<Long, Boolean>()

    /**
     * Keeps the first value recorded for an id; later calls leave it unchanged, unlike set.
     */
    fun setOnce(uid: Long, isSuspicious: Boolean) {
        if (!mCache.containsKey(uid)) {
            mCache[uid] = isSuspicious
        }
    }

    operator fun set(uid: Long, isSuspicious: Boolean) {
        mCache[uid] = isSuspicious
    }

    fun get(uid: Long): Boolean {
        return if (mCache.containsKey(uid)) {
            mCache[uid] ?: false
        } else {
            false
        }
    }
}
