/*
 * Bridges ObjectBox change notifications for UserOptions into the Rx emitter that
 * FreeCoinsRunnable supplies.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class FreeCoinsDataObserver(
    private val emitter: ObservableEmitter<UserOptions>
) : DataObserver<UserOptions?> {

    // Missing options are skipped rather than emitted
    override fun onData(o: UserOptions?) {
        if (o != null) {
            // Values that arrive after disposal are dropped.
            if (!emitter.isDisposed) emitter.onNext(o)
        }
    }

}
