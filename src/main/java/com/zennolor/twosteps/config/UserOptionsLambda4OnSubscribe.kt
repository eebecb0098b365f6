package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class UserOptionsLambda4OnSubscribe(
  private val id: Long
) : ObservableOnSubscribe<UserOptions> {
  /**
   * Returns at once; values start only after the posted task runs.
   */
  override fun subscribe(emitter: ObservableEmitter<UserOptions>) {
    // The ObjectBox subscription is set up on the database handler thread.
    dbHandler.post(UserOptionsLambda4SubscribeTask(emitter, id))
  }
}
