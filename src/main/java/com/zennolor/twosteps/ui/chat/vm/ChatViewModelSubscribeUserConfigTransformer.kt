/*
 * Ignores the notified class and reads the profile with the fixed id from its box; returns null
 * when no such entity exists.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getDb

import io.objectbox.reactive.DataTransformer

class ChatViewModelSubscribeUserConfigTransformer(
    private val id: Long
) : DataTransformer<Class<OwnProfile>, OwnProfile> {
    override fun transform(c: Class<OwnProfile>): OwnProfile? {
        return getDb().boxFor(OwnProfile::class.java).get(id)
    }
}
