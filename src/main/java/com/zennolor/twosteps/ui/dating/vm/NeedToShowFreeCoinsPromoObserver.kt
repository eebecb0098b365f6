/*
 * Passes each non-null ObjectBox update on to an RxJava emitter, skipping nulls and any updates
 * that arrive after the emitter is disposed.
 */
package com.zennolor.twosteps.ui.dating.vm

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class NeedToShowFreeCoinsPromoObserver<T>(private val emitter: ObservableEmitter<T>) : DataObserver<T?> {
    override fun onData(data: T?) {
        data?.let {
                    if (!emitter.isDisposed) emitter.onNext(it)
                }
    }
}
