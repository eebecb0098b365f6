/*
 * Starts the CurrentUserId stream for each Rx subscriber by posting the setup runnable to
 * dbHandler instead of running it on the subscribing thread.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CurrentUserIdSubscribe : ObservableOnSubscribe<CurrentUserId> {

    override fun subscribe(emitter: ObservableEmitter<CurrentUserId>) {
        dbHandler.post(CurrentUserIdRunnable(emitter))
    }

}
