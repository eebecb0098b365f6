/*
 * Lets RxJava cancel the ObjectBox data subscription when the UserOptions stream is disposed.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class FreeCoinsCancellable(private val dataSubscription: DataSubscription) : Cancellable {

    override fun cancel() {
        dataSubscription.cancel()
    }

}
