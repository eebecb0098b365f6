/*
 * Defers the ObjectBox subscription by posting it to dbHandler, so the observer is set up on that
 * handler's thread and not on the subscribing thread.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SubscribeUserConfigOnSubscribe(val id: Long): ObservableOnSubscribe<UserOptions> {

    override fun subscribe(emitter: ObservableEmitter<UserOptions>) {

        dbHandler.post(SubscribeUserConfigRunnable(emitter, id))
    }

}
