/*
 * Wires one Rx emitter to ObjectBox, so each UserOptions box change reloads the entry with this
 * id.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class FreeCoinsRunnable(
    private val emitter: ObservableEmitter<UserOptions>,
    private val id: Long
) : Runnable {

    override fun run() {
        val subscription = db.subscribe(UserOptions::class.java)
            .transform(FreeCoinsTransformer(id))
            .observer(FreeCoinsDataObserver(emitter))

        // Disposing the stream cancels the subscription.
        emitter.setCancellable(FreeCoinsCancellable(subscription))
    }

}
