/*
 * On each change to the UserOptions box, reloads one user's options and pushes the non-null result
 * to the emitter. Disposing the Rx stream cancels the ObjectBox subscription.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class SubscribeUserConfigRunnable(val emitter: ObservableEmitter<UserOptions>, val id: Long): Runnable {

    override fun run() {

        val subscription = db.subscribe(UserOptions::class.java)
            .transform(UserOptionsTransformer(id))
            .observer(EmitterDataObserver(emitter))

        emitter.setCancellable(SubscriptionCanceller(subscription))
    }
}
