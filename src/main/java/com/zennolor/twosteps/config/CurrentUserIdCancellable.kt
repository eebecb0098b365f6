/*
 * Lets RxJava cancel the ObjectBox data subscription when the current-user-id stream is disposed.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class CurrentUserIdCancellable(private val dataSubscription: DataSubscription) : Cancellable {

    override fun cancel() {
        dataSubscription.cancel()
    }

}
