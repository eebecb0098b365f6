/*
 * Turns an ObjectBox change notification for OwnProfile into the record with the given id, or null
 * if none exists; the notified class argument is unused.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class OwnProfileByIdTransformer(private val id: Long) :
    DataTransformer<Class<OwnProfile>, OwnProfile?> {
    override fun transform(`object`: Class<OwnProfile>): OwnProfile? =
        db.boxFor(OwnProfile::class.java).get(id)
}
