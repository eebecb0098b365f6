/*
 * Forwards each non-null dating settings object from an ObjectBox subscription to an RxJava
 * emitter. It drops null results and anything that arrives after the emitter is disposed.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsDatingSettings

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class FreeCoinsDatingObserver(private val emitter: ObservableEmitter<FreeCoinsDatingSettings>) : DataObserver<FreeCoinsDatingSettings?> {
    override fun onData(t: FreeCoinsDatingSettings?) {
        t?.let {
            if (!emitter.isDisposed) emitter.onNext(it)
        }
    }
}
