/*
 * Lets disposing the RxJava stream cancel the underlying ObjectBox data subscription.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class SubscriptionCanceller(val subscription: DataSubscription) : Cancellable {

    override fun cancel() {

        subscription.cancel()
    }
}
