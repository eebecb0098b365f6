/*
 * Maps a user id to an Observable whose subscriptions are set up by UserOptionsConfigSource, for
 * use in flatMap over user-id streams.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.config.UserOptions

import io.reactivex.Observable
import io.reactivex.ObservableSource

object UserOptionsConfigMapper : (Long) -> ObservableSource<out UserOptions> {
    override fun invoke(id: Long): ObservableSource<out UserOptions> =
        Observable.create(UserOptionsConfigSource(id))
}
