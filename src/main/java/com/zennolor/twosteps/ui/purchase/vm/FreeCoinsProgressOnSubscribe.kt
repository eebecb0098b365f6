/*
 * On each subscription, this posts a FreeCoinsProgressRunnable to the handler from getDbHandler.
 * The runnable carries the emitter and id and does the actual database subscribing.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsProgressOptions
import com.zennolor.twosteps.utils.extensions.getDbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FreeCoinsProgressOnSubscribe(private val id: Long) : ObservableOnSubscribe<FreeCoinsProgressOptions> {

    override fun subscribe(emitter: ObservableEmitter<FreeCoinsProgressOptions>) {
        getDbHandler().post(FreeCoinsProgressRunnable(emitter, id))
    }

}
