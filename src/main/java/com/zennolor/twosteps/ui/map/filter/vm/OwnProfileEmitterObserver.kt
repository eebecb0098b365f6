/*
 * Forwards each non-null OwnProfile from the database observer to the Rx emitter, dropping nulls
 * and any data arriving after disposal.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class OwnProfileEmitterObserver(private val emitter: ObservableEmitter<OwnProfile>) :
    DataObserver<OwnProfile?> {
    override fun onData(data: OwnProfile?) {
        data?.let {
            if (!emitter.isDisposed)
                emitter.onNext(it)
        }
    }
}
