/*
 * Forwards the objects that ObjectBox delivers into an RxJava emitter.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

internal class FreeCoinsDatingSettingsObserver(
  private val emitter: ObservableEmitter<FreeCoinsDatingSettings>
) : DataObserver<FreeCoinsDatingSettings?> {
  override fun onData(o: FreeCoinsDatingSettings?) {
    // Null means the id is absent, and a disposed emitter is skipped, so nothing is emitted then.
    if (o != null && !emitter.isDisposed) {
      emitter.onNext(o)
    }
  }
}
