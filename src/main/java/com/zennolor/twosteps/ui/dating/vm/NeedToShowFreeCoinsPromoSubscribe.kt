/*
 * On each subscription, posts a NeedToShowFreeCoinsPromoRunnable holding the emitter and the user
 * id to dbHandler, so the work runs there rather than on the thread that subscribed.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NeedToShowFreeCoinsPromoSubscribe(private val id: Long) : ObservableOnSubscribe<NeedToShowFreeCoinsPromo> {
    override fun subscribe(emitter: ObservableEmitter<NeedToShowFreeCoinsPromo>) {
        dbHandler.post(NeedToShowFreeCoinsPromoRunnable(emitter, id))
    }
}
