/*
 * Subscribes to changes of the FreeCoinsDatingSettings box. On each change, the transformer loads
 * the record with the given id and the observer pushes it to the emitter.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsDatingSettings
import com.zennolor.twosteps.utils.extensions.getDb

import io.reactivex.ObservableEmitter

class FreeCoinsDatingRunnable(private val emitter: ObservableEmitter<FreeCoinsDatingSettings>, private val id: Long)
    : Runnable {
    override fun run() {
        val dataSubscription = getDb().subscribe(FreeCoinsDatingSettings::class.java)
                .transform(FreeCoinsDatingTransformer(id))
                .observer(FreeCoinsDatingObserver(emitter))
        // Without this cancellable, disposing the stream would leave the database listener
        // registered.
        emitter.setCancellable(FreeCoinsDatingCancellable(dataSubscription))
    }
}
