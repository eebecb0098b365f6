/*
 * Bridges ObjectBox change notifications for OwnProfile into the Rx emitter that OnUiStartRunnable
 * supplies.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class OnUiStartDataObserver(
    private val emitter: ObservableEmitter<OwnProfile>
) : DataObserver<OwnProfile?> {

    // Missing profiles are skipped rather than emitted
    override fun onData(o: OwnProfile?) {
        if (o != null) {
            // Values that arrive after the Rx subscriber has disposed are dropped.
            if (!emitter.isDisposed) emitter.onNext(o)
        }
    }

}
