/*
 * Forwards each profile the database observer delivers into the Rx emitter. It drops nulls, which
 * arrive when no profile has the looked-up id, and drops anything that arrives after disposal.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

internal class CityConfigObserver(private val emitter: ObservableEmitter<OwnProfile>) :
    DataObserver<OwnProfile?> {
    override fun onData(data: OwnProfile?) {
        if (data != null && !emitter.isDisposed) {
            emitter.onNext(data)
        }
    }
}
