/*
 * Maps a user id to an Observable of that user's NeedToShowFreeCoinsPromo record. The view model
 * flatMaps user ids through it to decide whether to insert the promo card.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import io.reactivex.Observable
import io.reactivex.ObservableSource

object NeedToShowFreeCoinsPromoSource : Function1<Long, ObservableSource<out NeedToShowFreeCoinsPromo>> {
    override fun invoke(id: Long): ObservableSource<out NeedToShowFreeCoinsPromo> =
        Observable.create(NeedToShowFreeCoinsPromoSubscribe(id))
}
