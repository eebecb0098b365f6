/*
 * On run, subscribes to UserOptions in db and passes them through a transformer built with id to
 * an observer that writes into emitter.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

class DatingUserOptionsRunnable(private val emitter: ObservableEmitter<UserOptions>, private val id: Long) : Runnable {
    override fun run() {
        val subscription = db.subscribe(UserOptions::class.java)
                    .transform(DatingUserOptionsTransformer(id))
                    .observer(DatingUserOptionsObserver(emitter))
                // Disposing the emitter runs this cancellable, which ends the db subscription.
                emitter.setCancellable(DatingUserOptionsCancellable(subscription))
    }
}
