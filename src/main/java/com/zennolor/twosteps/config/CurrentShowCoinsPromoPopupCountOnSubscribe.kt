package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CurrentShowCoinsPromoPopupCountOnSubscribe(
  private val id: Long
) : ObservableOnSubscribe<CurrentShowCoinsPromoPopupCount> {
  /**
   * Returns at once; values arrive only after the posted task runs on the handler thread.
   */
  override fun subscribe(emitter: ObservableEmitter<CurrentShowCoinsPromoPopupCount>) {
    // The ObjectBox subscription is set up on the database handler thread.
    dbHandler.post(CurrentShowCoinsPromoPopupCountSubscribeTask(emitter, id))
  }
}
