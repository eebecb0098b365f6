/*
 * Starts a UserOptions stream for one id per Rx subscriber, posting the subscription setup to
 * dbHandler instead of running it inline.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FreeCoinsSubscribe(private val id: Long) : ObservableOnSubscribe<UserOptions> {

    override fun subscribe(emitter: ObservableEmitter<UserOptions>) {
        dbHandler.post(FreeCoinsRunnable(emitter, id))
    }

}
