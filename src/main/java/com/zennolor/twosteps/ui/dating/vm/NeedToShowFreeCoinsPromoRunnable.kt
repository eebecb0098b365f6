/*
 * On run, subscribes to NeedToShowFreeCoinsPromo in db and passes the values through a transformer
 * built with id to an observer that feeds emitter.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

class NeedToShowFreeCoinsPromoRunnable(private val emitter: ObservableEmitter<NeedToShowFreeCoinsPromo>, private val id: Long) : Runnable {
    override fun run() {
        val subscription = db.subscribe(NeedToShowFreeCoinsPromo::class.java)
                    .transform(NeedToShowFreeCoinsPromoTransformer(id))
                    .observer(NeedToShowFreeCoinsPromoObserver(emitter))
                // Set after the subscription exists, so disposing the emitter can close it.
                emitter.setCancellable(NeedToShowFreeCoinsPromoCancellable(subscription))
    }
}
