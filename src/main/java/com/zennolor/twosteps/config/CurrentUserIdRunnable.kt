/*
 * Wires one Rx emitter to ObjectBox, so each CurrentUserId box change is transformed to the latest
 * stored id and pushed to the emitter.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class CurrentUserIdRunnable(
    private val emitter: ObservableEmitter<CurrentUserId>
) : Runnable {

    override fun run() {
        val subscription = db.subscribe(CurrentUserId::class.java)
            .transform(CurrentUserIdTransformer())
            .observer(CurrentUserIdDataObserver(emitter))

        // Disposing the Rx stream then cancels this subscription.
        emitter.setCancellable(CurrentUserIdCancellable(subscription))
    }

}
