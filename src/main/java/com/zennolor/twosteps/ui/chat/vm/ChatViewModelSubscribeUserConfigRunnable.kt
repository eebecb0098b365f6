/*
 * Runs on the database handler: subscribes to OwnProfile box changes, loads the profile by id on
 * each notification, forwards it to the emitter, then ties cancellation to disposal.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getDb

import io.reactivex.ObservableEmitter

class ChatViewModelSubscribeUserConfigRunnable(
    private val emitter: ObservableEmitter<OwnProfile>,
    private val id: Long
) : Runnable {

    override fun run() {
        val subscription = getDb().subscribe(OwnProfile::class.java)
            .transform(ChatViewModelSubscribeUserConfigTransformer(id))
            .observer(ChatViewModelSubscribeUserConfigObserver(emitter))

        emitter.setCancellable(ChatViewModelSubscribeUserConfigCancellable(subscription))
    }
}
