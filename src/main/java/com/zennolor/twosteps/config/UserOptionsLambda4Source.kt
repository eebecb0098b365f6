/*
 * Maps an object id to an Observable of the stored options with that id.
 */
package com.zennolor.twosteps.config

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object UserOptionsLambda4Source : Function1<Long, ObservableSource<out UserOptions>> {
    override fun invoke(p1: Long): ObservableSource<out UserOptions> {
        // Every subscriber starts its own database watch through Observable.create.
        return Observable.create(UserOptionsLambda4OnSubscribe(p1))
    }
}
