/*
 * Starts an OwnProfile stream for one id per Rx subscriber, posting the subscription setup to
 * dbHandler instead of running it inline.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class OnUiStartSubscribe(private val id: Long) : ObservableOnSubscribe<OwnProfile> {

    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        dbHandler.post(OnUiStartRunnable(emitter, id))
    }

}
