/*
 * Wires one subscriber to the database: a subscription on the whole entity class is narrowed by
 * the transformer to one id, and its results feed the observer.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

internal class CurrentShowCoinsPromoPopupCountSubscribeTask(
  private val emitter: ObservableEmitter<CurrentShowCoinsPromoPopupCount>,
  private val id: Long
) : Runnable {
  override fun run() {
    val transformer = db.subscribe(CurrentShowCoinsPromoPopupCount::class.java)
        .transform(CurrentShowCoinsPromoPopupCountTransformer(id))
    val observer = CurrentShowCoinsPromoPopupCountObserver(emitter)
    val dataSubscription = transformer.observer(observer)
    // Registering the cancellable last ensures that disposing the Observable cancels this
    // subscription, which stops further lookups.
    emitter.setCancellable(CurrentShowCoinsPromoPopupCountCancellable(dataSubscription))
  }
}
