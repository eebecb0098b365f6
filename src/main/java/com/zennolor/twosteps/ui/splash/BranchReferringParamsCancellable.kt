/*
 * Adapts an ObjectBox data subscription to RxJava's Cancellable, so disposing the Rx emitter also
 * cancels the database subscription.
 */
package com.zennolor.twosteps.ui.splash

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

internal class BranchReferringParamsCancellable constructor(private val dataSubscription: DataSubscription) : Cancellable {
    @Throws(Exception::class)
    override fun cancel() {
        dataSubscription.cancel()
    }
}
