/*
 * Wraps an ObjectBox DataSubscription as an RxJava Cancellable, so disposing the emitter cancels
 * the progress subscription.
 */
package com.zennolor.twosteps.ui.purchase.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class FreeCoinsProgressCancellable(private val dataSubscription: DataSubscription) : Cancellable {
    override fun cancel() {
        dataSubscription.cancel()
    }
}
