/*
 * Maps a user id to a cold Observable of that user's dating settings, so it can be passed straight
 * to flatMap.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsDatingSettings

import io.reactivex.Observable
import io.reactivex.ObservableSource

object FreeCoinsDatingSubscriber : (Long) -> ObservableSource<FreeCoinsDatingSettings> {
    override fun invoke(userId: Long): ObservableSource<FreeCoinsDatingSettings> =
            Observable.create(FreeCoinsDatingOnSubscribe(userId))
}
