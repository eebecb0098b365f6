/*
 * Ignores the Class value from the change notification and returns the profile stored under the
 * captured id, or null if the box has none.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

internal class NameConfigTransformer(private val id: Long) :
    DataTransformer<Class<OwnProfile>, OwnProfile?> {
    override fun transform(value: Class<OwnProfile>): OwnProfile? =
        db.boxFor(
            OwnProfile::class.java
        )[id]
}
