/*
 * Wires one subscriber to the database: a class-wide subscription is narrowed to one id by the
 * transformer, and its output feeds the observer.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

internal class FreeCoinsDatingSettingsSubscribeTask(
  private val emitter: ObservableEmitter<FreeCoinsDatingSettings>,
  private val id: Long
) : Runnable {
  override fun run() {
    val transformer = db.subscribe(FreeCoinsDatingSettings::class.java)
        .transform(FreeCoinsDatingSettingsTransformer(id))
    val observer = FreeCoinsDatingSettingsObserver(emitter)
    val dataSubscription = transformer.observer(observer)
    // Disposing the Observable then cancels the subscription, which stops further lookups.
    emitter.setCancellable(FreeCoinsDatingSettingsCancellable(dataSubscription))
  }
}
