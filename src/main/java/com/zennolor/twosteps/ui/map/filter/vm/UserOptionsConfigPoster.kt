/*
 * Subscribes to UserOptions changes in the database and turns each change into the record for id,
 * which it forwards to the emitter. Cancelling the emitter cancels the database subscription.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class UserOptionsConfigPoster(private val emitter: ObservableEmitter<UserOptions>, private val id: Long) :
    Runnable {
    override fun run() {
        db.subscribe(UserOptions::class.java)
            .transform(UserOptionsByIdTransformer(id))
            .observer(UserOptionsEmitterObserver(emitter))
            .let { emitter.setCancellable(UserOptionsSubscriptionCanceller(it)) }
    }
}
