package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FreeCoinsDatingSettingsOnSubscribe(
  private val id: Long
) : ObservableOnSubscribe<FreeCoinsDatingSettings> {
  /**
   * Returns at once; values start only after the posted task runs.
   */
  override fun subscribe(emitter: ObservableEmitter<FreeCoinsDatingSettings>) {
    // The ObjectBox subscription is set up on the database handler thread.
    dbHandler.post(FreeCoinsDatingSettingsSubscribeTask(emitter, id))
  }
}
