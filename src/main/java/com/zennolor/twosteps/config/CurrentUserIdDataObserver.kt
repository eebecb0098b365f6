/*
 * Bridges ObjectBox change notifications for CurrentUserId into the Rx emitter that
 * CurrentUserIdRunnable supplies.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.CurrentUserId

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class CurrentUserIdDataObserver(
    private val emitter: ObservableEmitter<CurrentUserId>
) : DataObserver<CurrentUserId?> {

    // Missing ids are skipped rather than emitted
    override fun onData(o: CurrentUserId?) {
        if (o != null) {
            // Values that arrive after the Rx subscriber has disposed are dropped.
            if (!emitter.isDisposed) emitter.onNext(o)
        }
    }

}
