/*
 * Lets an RxJava emitter stop the ObjectBox data subscription when its Observable is disposed.
 */
package com.zennolor.twosteps.config

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

internal class FreeCoinsDatingSettingsCancellable(
  private val dataSubscription: DataSubscription
) : Cancellable {
  override fun cancel() {
    dataSubscription.cancel()
  }
}
