/*
 * Ignores the Class value carried by the notification and reads the profile stored under the
 * captured id. The result is null when that id has no entry in the box.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

internal class CityConfigTransformer(private val id: Long) :
    DataTransformer<Class<OwnProfile>, OwnProfile?> {
    override fun transform(value: Class<OwnProfile>): OwnProfile? =
        db.boxFor(
            OwnProfile::class.java
        )[id]
}
