/*
 * Turns a user id into a new Observable of that user's stored profile. Used with flatMap, each
 * emitted id opens its own live database subscription.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CityConfigSource :
    Function<Long, ObservableSource<OwnProfile>> {
    override fun apply(id: Long): ObservableSource<OwnProfile> = Observable.create(
        CityConfigOnSubscribe(
            id
        )
    )
}
