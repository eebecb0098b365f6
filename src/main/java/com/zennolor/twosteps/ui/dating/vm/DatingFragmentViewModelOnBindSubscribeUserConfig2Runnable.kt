package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

/**
 * Subscribes to UserOptions changes and binds cancellation to the emitter, so disposing the Rx
 * chain stops the ObjectBox observer.
 */
class DatingFragmentViewModelOnBindSubscribeUserConfig2Runnable(private val emitter: ObservableEmitter<UserOptions>, private val id: Long) : Runnable {
    override fun run() {
        val unsubscription = db.subscribe(UserOptions::class.java)
                    .transform(DatingFragmentViewModelOnBindSubscribeUserConfig2Transformer(id))
                    .observer(DatingFragmentViewModelOnBindSubscribeUserConfig2Observer(emitter))
                emitter.setCancellable(DatingFragmentViewModelOnBindSubscribeUserConfig2Cancellable(unsubscription))
    }
}
