/*
 * Forwards each non-null params value from an ObjectBox observer to an Rx emitter, dropping values
 * once the emitter is disposed.
 */
package com.zennolor.twosteps.ui.splash

import com.zennolor.twosteps.config.BranchReferringParams

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class BranchReferringParamsObserver<T> constructor(
        private val emitter: ObservableEmitter<T>
) : DataObserver<BranchReferringParams?> {

    override fun onData(data: BranchReferringParams?) {
        // Null data, such as an empty box, emits nothing.
        data?.let {
            if (emitter.isDisposed.not()) {
                emitter.onNext(it as (T & Any))
            }
        }
    }
}
