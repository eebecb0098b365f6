/*
 * Maps a user id to an Observable of that user's UserOptions built by DatingUserOptionsSubscribe,
 * for use as a flatMap function.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.UserOptions
import io.reactivex.Observable
import io.reactivex.ObservableSource

object DatingUserOptionsSource : Function1<Long, ObservableSource<out UserOptions>> {
    override fun invoke(id: Long): ObservableSource<out UserOptions> =
        Observable.create(DatingUserOptionsSubscribe(id))
}
