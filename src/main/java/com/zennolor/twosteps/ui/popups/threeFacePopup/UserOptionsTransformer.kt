/*
 * Ignores the class it is given and loads the UserOptions row with the stored id. If no row exists
 * it returns null, which EmitterDataObserver drops.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class UserOptionsTransformer(val id: Long) : DataTransformer<Class<UserOptions>, UserOptions?> {

    override fun transform(source: Class<UserOptions>): UserOptions? {
        return db.boxFor(UserOptions::class.java).get(id)
    }
}
