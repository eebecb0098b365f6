package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class CurrentUserIdTransformer : DataTransformer<Class<CurrentUserId>, CurrentUserId?> {

    // Latest stored user id, or null when none is stored
    override fun transform(c: Class<CurrentUserId>): CurrentUserId? {
        val allIds = db.boxFor(CurrentUserId::class.java).all
        // On an empty box lastIndex is -1, which getOrNull turns into null instead of throwing.
        return allIds.getOrNull(allIds.lastIndex)
    }

}
