/*
 * Turns an ObjectBox change notification for UserOptions into the record with the given id, or
 * null if none exists; the notified class argument is unused.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class UserOptionsByIdTransformer(private val id: Long) :
    DataTransformer<Class<UserOptions>, UserOptions?> {
    override fun transform(`object`: Class<UserOptions>): UserOptions? =
        db.boxFor(UserOptions::class.java).get(id)
}
