/*
 * Forwards the objects that ObjectBox delivers into an RxJava emitter.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

internal class CurrentShowCoinsPromoPopupCountObserver(
  private val emitter: ObservableEmitter<CurrentShowCoinsPromoPopupCount>
) : DataObserver<CurrentShowCoinsPromoPopupCount?> {
  override fun onData(o: CurrentShowCoinsPromoPopupCount?) {
    // A null value means no object has the id, and nothing is pushed once the downstream is
    // disposed.
    if (o != null && !emitter.isDisposed) {
      emitter.onNext(o)
    }
  }
}
