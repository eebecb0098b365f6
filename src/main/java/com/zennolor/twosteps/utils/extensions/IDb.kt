package com.zennolor.twosteps.utils.extensions

/**
 * Contract for an object whose id can be replaced with a new Long.
 */
interface IDb {
    fun setNewId(newId: Long)
}
