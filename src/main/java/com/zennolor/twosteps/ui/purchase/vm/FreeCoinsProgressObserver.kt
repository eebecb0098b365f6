/*
 * Forwards each non-null progress options object from an ObjectBox subscription to an RxJava
 * emitter. It drops null results and anything that arrives after the emitter is disposed.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsProgressOptions

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class FreeCoinsProgressObserver(private val emitter: ObservableEmitter<FreeCoinsProgressOptions>) : DataObserver<FreeCoinsProgressOptions?> {
    override fun onData(t: FreeCoinsProgressOptions?) {
        t?.let {
            if (!emitter.isDisposed) emitter.onNext(it)
        }
    }
}
