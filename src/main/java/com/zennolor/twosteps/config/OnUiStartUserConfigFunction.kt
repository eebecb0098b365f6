/*
 * Maps a Long id to an Observable of the matching OwnProfile; the ObjectBox subscription starts
 * only when something subscribes.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile

import io.reactivex.Observable
import io.reactivex.ObservableSource

object OnUiStartUserConfigFunction : Function1<Long, ObservableSource<out OwnProfile>> {

    override fun invoke(it: Long): ObservableSource<out OwnProfile> {
        return Observable.create(OnUiStartSubscribe(it))
    }

}
