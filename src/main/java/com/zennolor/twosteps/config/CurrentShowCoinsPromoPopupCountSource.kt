/*
 * Maps an object id to an Observable of the stored object with that id.
 */
package com.zennolor.twosteps.config

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object CurrentShowCoinsPromoPopupCountSource : Function1<Long, ObservableSource<out CurrentShowCoinsPromoPopupCount>> {
    override fun invoke(p1: Long): ObservableSource<out CurrentShowCoinsPromoPopupCount> {
        // Observable.create defers all work, so every new subscriber gets its own database watch.
        return Observable.create(CurrentShowCoinsPromoPopupCountOnSubscribe(p1))
    }
}
