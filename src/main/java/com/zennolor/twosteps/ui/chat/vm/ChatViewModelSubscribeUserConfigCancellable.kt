/*
 * Lets disposing the Rx stream cancel the ObjectBox data subscription it wraps.
 */
package com.zennolor.twosteps.ui.chat.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class ChatViewModelSubscribeUserConfigCancellable(
    private val subscription: DataSubscription
) : Cancellable {
    override fun cancel() {
        subscription.cancel()
    }
}
