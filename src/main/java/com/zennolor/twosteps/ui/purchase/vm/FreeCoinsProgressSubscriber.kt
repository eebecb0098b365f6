/*
 * Maps a user id to a cold Observable of that user's progress options, so it can be passed
 * straight to flatMap.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsProgressOptions

import io.reactivex.Observable
import io.reactivex.ObservableSource

object FreeCoinsProgressSubscriber : (Long) -> ObservableSource<FreeCoinsProgressOptions> {
    override fun invoke(userId: Long): ObservableSource<FreeCoinsProgressOptions> =
            Observable.create(FreeCoinsProgressOnSubscribe(userId))
}
