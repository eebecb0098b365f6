/*
 * Wires one subscriber to the database: a class-wide subscription is narrowed to one id by the
 * transformer and feeds the observer.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

internal class UserOptionsLambda9SubscribeTask(
  private val emitter: ObservableEmitter<UserOptions>,
  private val id: Long
) : Runnable {
  override fun run() {
    val transformer = db.subscribe(UserOptions::class.java)
        .transform(UserOptionsLambda9Transformer(id))
    val observer = UserOptionsLambda9Observer(emitter)
    val dataSubscription = transformer.observer(observer)
    // Disposing the Observable then cancels the subscription and stops further lookups.
    emitter.setCancellable(UserOptionsLambda9Cancellable(dataSubscription))
  }
}
