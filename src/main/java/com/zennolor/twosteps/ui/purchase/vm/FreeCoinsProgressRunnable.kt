/*
 * Subscribes to changes of the FreeCoinsProgressOptions box, loads the record with the given id on
 * each change, and pushes it to the emitter. It then ties emitter disposal to cancelling that
 * database subscription.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsProgressOptions
import com.zennolor.twosteps.utils.extensions.getDb

import io.reactivex.ObservableEmitter

class FreeCoinsProgressRunnable(private val emitter: ObservableEmitter<FreeCoinsProgressOptions>, private val id: Long)
    : Runnable {
    override fun run() {
        val dataSubscription = getDb().subscribe(FreeCoinsProgressOptions::class.java)
                .transform(FreeCoinsProgressTransformer(id))
                .observer(FreeCoinsProgressObserver(emitter))
        emitter.setCancellable(FreeCoinsProgressCancellable(dataSubscription))
    }
}
