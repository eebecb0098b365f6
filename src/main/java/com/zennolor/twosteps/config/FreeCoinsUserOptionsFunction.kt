/*
 * Maps a Long id to an Observable of that UserOptions entry; nothing is set up until something
 * subscribes.
 */
package com.zennolor.twosteps.config

import io.reactivex.Observable
import io.reactivex.ObservableSource

object FreeCoinsUserOptionsFunction : Function1<Long, ObservableSource<out UserOptions>> {

    override fun invoke(it: Long): ObservableSource<out UserOptions> {
        return Observable.create(FreeCoinsSubscribe(it))
    }

}
