/*
 * On each subscription, this posts a FreeCoinsDatingRunnable to the handler from getDbHandler. The
 * runnable carries the emitter and id and does the actual database subscribing.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsDatingSettings
import com.zennolor.twosteps.utils.extensions.getDbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FreeCoinsDatingOnSubscribe(private val id: Long) : ObservableOnSubscribe<FreeCoinsDatingSettings> {

    override fun subscribe(emitter: ObservableEmitter<FreeCoinsDatingSettings>) {
        getDbHandler().post(FreeCoinsDatingRunnable(emitter, id))
    }

}
