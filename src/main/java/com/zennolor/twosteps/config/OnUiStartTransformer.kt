/*
 * Loads the OwnProfile stored under the given id on every box change; it returns null when the
 * profile is absent, so nothing is emitted.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class OnUiStartTransformer(private val id: Long) : DataTransformer<Class<OwnProfile>, OwnProfile?> {

    override fun transform(c: Class<OwnProfile>): OwnProfile? {
        return db.boxFor(OwnProfile::class.java).get(id)
    }

}
