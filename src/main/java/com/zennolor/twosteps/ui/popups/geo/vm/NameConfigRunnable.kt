/*
 * Watches the OwnProfile box. Each change notification triggers a fresh lookup of this id through
 * NameConfigTransformer, and each result is emitted through NameConfigObserver. The cancellable
 * set last ends the subscription when the Rx stream is disposed.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

internal class NameConfigRunnable(private val emitter: ObservableEmitter<OwnProfile>, private val id: Long) :
    Runnable {
    override fun run() {
        val dataSubscription = db.subscribe(
            OwnProfile::class.java
        ).transform(
            NameConfigTransformer(
                id
            )
        ).observer(NameConfigObserver(emitter))
        emitter.setCancellable(NameConfigCancellable(dataSubscription))
    }
}
