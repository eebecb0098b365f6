/*
 * Adapts an ObjectBox data subscription to an RxJava Cancellable, so disposing the emitter also
 * cancels the database observer.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

internal class CityConfigCancellable(private val dataSubscription: DataSubscription) : Cancellable {
    override fun cancel() {
        dataSubscription.cancel()
    }
}
