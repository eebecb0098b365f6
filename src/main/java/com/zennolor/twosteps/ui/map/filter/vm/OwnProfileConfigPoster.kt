/*
 * Subscribes to OwnProfile changes in the database and turns each change into the record for id,
 * which it forwards to the emitter. Cancelling the emitter cancels the database subscription.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class OwnProfileConfigPoster(private val emitter: ObservableEmitter<OwnProfile>, private val id: Long) :
    Runnable {
    override fun run() {
        db.subscribe(OwnProfile::class.java)
            .transform(OwnProfileByIdTransformer(id))
            .observer(OwnProfileEmitterObserver(emitter))
            .let { emitter.setCancellable(OwnProfileSubscriptionCanceller(it)) }
    }
}
