/*
 * On each subscription, posts a DatingUserOptionsRunnable carrying the emitter and the user id to
 * dbHandler, so the work runs there rather than on the subscribing thread.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DatingUserOptionsSubscribe(private val id: Long) : ObservableOnSubscribe<UserOptions> {
    override fun subscribe(emitter: ObservableEmitter<UserOptions>) {
        dbHandler.post(DatingUserOptionsRunnable(emitter, id))
    }
}
