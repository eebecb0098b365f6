/*
 * Adapts an ObjectBox data subscription to an Rx Cancellable, so disposing the stream cancels the
 * database subscription.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class OwnProfileSubscriptionCanceller(private val subscription: DataSubscription) :
    Cancellable {
    override fun cancel() {
        subscription.cancel()
    }
}
