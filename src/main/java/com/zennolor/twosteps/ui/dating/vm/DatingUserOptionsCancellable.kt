/*
 * Wraps an ObjectBox DataSubscription as an RxJava Cancellable, so cancelling the emitter cancels
 * the database subscription.
 */
package com.zennolor.twosteps.ui.dating.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class DatingUserOptionsCancellable(private val subscription: DataSubscription) : Cancellable {
    override fun cancel() {
        subscription.cancel()
    }
}
