/*
 * Forwards the objects that ObjectBox delivers into an RxJava emitter.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

internal class UserOptionsLambda4Observer(
  private val emitter: ObservableEmitter<UserOptions>
) : DataObserver<UserOptions?> {
  override fun onData(o: UserOptions?) {
    // Null, meaning no object, and a disposed emitter both produce no emission.
    if (o != null && !emitter.isDisposed) {
      emitter.onNext(o)
    }
  }
}
