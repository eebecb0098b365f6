/*
 * Wires one Rx emitter to ObjectBox, so each OwnProfile box change reloads the profile with this
 * id and pushes it to the emitter.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class OnUiStartRunnable(
    private val emitter: ObservableEmitter<OwnProfile>,
    private val id: Long
) : Runnable {

    override fun run() {
        val subscription = db.subscribe(OwnProfile::class.java)
            .transform(OnUiStartTransformer(id))
            .observer(OnUiStartDataObserver(emitter))

        // Disposing the Rx stream then cancels this subscription.
        emitter.setCancellable(OnUiStartCancellable(subscription))
    }

}
