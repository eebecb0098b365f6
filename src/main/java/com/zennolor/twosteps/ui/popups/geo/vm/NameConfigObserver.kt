/*
 * Feeds each non-null profile from the database into the emitter for the Continue check. Lookups
 * that return null, and updates after disposal, are skipped.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

internal class NameConfigObserver(private val emitter: ObservableEmitter<OwnProfile>) :
    DataObserver<OwnProfile?> {
    override fun onData(data: OwnProfile?) {
        if (data != null && !emitter.isDisposed) {
            emitter.onNext(data)
        }
    }
}
