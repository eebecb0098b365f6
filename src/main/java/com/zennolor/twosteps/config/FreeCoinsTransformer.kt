/*
 * Looks up the UserOptions entry with the stored id on each change; a missing entry yields null,
 * which the observer skips.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class FreeCoinsTransformer(private val id: Long) : DataTransformer<Class<UserOptions>, UserOptions?> {

    override fun transform(c: Class<UserOptions>): UserOptions? {
        return db.boxFor(UserOptions::class.java).get(id)
    }

}
