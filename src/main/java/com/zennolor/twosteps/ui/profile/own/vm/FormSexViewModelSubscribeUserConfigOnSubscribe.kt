/*
 * On each subscription, posts the database watch for this id onto the database handler, so the
 * setup runs there and not on the subscribing thread.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FormSexViewModelSubscribeUserConfigOnSubscribe(private val id: Long): ObservableOnSubscribe<OwnProfile> {
    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        dbHandler.post(FormSexViewModelSubscribeUserConfigRunnable(emitter, id))
    }

}
