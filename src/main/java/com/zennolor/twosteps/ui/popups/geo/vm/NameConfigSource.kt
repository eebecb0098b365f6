/*
 * Maps a user id to a live Observable of that user's stored profile; the view model's Continue
 * check flatMaps user ids through it.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NameConfigSource :
    Function<Long, ObservableSource<OwnProfile>> {
    override fun apply(id: Long): ObservableSource<OwnProfile> = Observable.create(
        NameConfigOnSubscribe(
            id
        )
    )
}
