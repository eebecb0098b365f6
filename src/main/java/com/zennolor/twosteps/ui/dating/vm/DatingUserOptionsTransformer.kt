/*
 * Loads the UserOptions entity stored under the given id, or returns null when none exists. The
 * class argument is ignored.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

class DatingUserOptionsTransformer(private val id: Long) : DataTransformer<Class<UserOptions>, UserOptions?> {
    override fun transform(c: Class<UserOptions>): UserOptions? = db.boxFor(UserOptions::class.java).get(id)
}
