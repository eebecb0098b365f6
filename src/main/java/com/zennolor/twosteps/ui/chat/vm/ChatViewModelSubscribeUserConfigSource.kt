/*
 * Rx subscribe hook that posts the ObjectBox setup to the database handler, so subscribing returns
 * at once and the subscription starts asynchronously on that handler.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getDbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChatViewModelSubscribeUserConfigSource(
    private val id: Long
) : ObservableOnSubscribe<OwnProfile> {
    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        getDbHandler().post(
            ChatViewModelSubscribeUserConfigRunnable(emitter, id)
        )
    }
}
