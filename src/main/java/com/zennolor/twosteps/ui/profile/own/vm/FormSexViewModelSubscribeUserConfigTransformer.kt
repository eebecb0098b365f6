/*
 * Turns each OwnProfile change notice into a fresh load of the row with this id; the result is
 * null when no such row exists.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

class FormSexViewModelSubscribeUserConfigTransformer(private val id: Long): DataTransformer<Class<OwnProfile>, OwnProfile?> {
    override fun transform(c: Class<OwnProfile>): OwnProfile? {
        return db.boxFor(OwnProfile::class.java).get(id)
    }

}
