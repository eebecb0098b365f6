/*
 * Maps an object id to an Observable of the stored settings with that id.
 */
package com.zennolor.twosteps.config

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object FreeCoinsDatingSettingsSource : Function1<Long, ObservableSource<out FreeCoinsDatingSettings>> {
    override fun invoke(p1: Long): ObservableSource<out FreeCoinsDatingSettings> {
        // Observable.create defers work until subscription, so every subscriber gets its own
        // watch.
        return Observable.create(FreeCoinsDatingSettingsOnSubscribe(p1))
    }
}
