/*
 * On each subscription, posts an OwnProfileConfigPoster to the database handler instead of opening
 * the database subscription directly.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class OwnProfileConfigSource(private val id: Long) :
    ObservableOnSubscribe<OwnProfile> {
    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        dbHandler.post(OwnProfileConfigPoster(emitter, id))
    }
}
