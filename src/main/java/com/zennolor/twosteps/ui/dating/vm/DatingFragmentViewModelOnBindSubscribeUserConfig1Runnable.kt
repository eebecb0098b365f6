package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

/**
 * Subscribes to NeedToShowFreeCoinsPromo changes and binds cancellation to the emitter, so
 * disposing the Rx chain stops the ObjectBox observer.
 */
class DatingFragmentViewModelOnBindSubscribeUserConfig1Runnable(private val emitter: ObservableEmitter<NeedToShowFreeCoinsPromo>, private val id: Long) : Runnable {
    override fun run() {
        val unsubscription = db.subscribe(NeedToShowFreeCoinsPromo::class.java)
                    .transform(DatingFragmentViewModelOnBindSubscribeUserConfig1Transformer(id))
                    .observer(DatingFragmentViewModelOnBindSubscribeUserConfig1Observer(emitter))
                emitter.setCancellable(DatingFragmentViewModelOnBindSubscribeUserConfig1Cancellable(unsubscription))
    }
}
