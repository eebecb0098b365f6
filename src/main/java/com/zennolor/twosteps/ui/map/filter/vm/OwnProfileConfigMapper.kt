/*
 * Maps a user id to an Observable whose subscriptions are set up by OwnProfileConfigSource, for
 * use in flatMap over user-id streams.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.reactivex.Observable
import io.reactivex.ObservableSource

object OwnProfileConfigMapper : (Long) -> ObservableSource<out OwnProfile> {
    override fun invoke(id: Long): ObservableSource<out OwnProfile> =
        Observable.create(OwnProfileConfigSource(id))
}
