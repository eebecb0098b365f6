/*
 * Rx source whose subscribe only posts the ObjectBox subscription setup to dbHandler instead of
 * running it directly.
 */
package com.zennolor.twosteps.ui.splash

import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BranchReferringParamsSource<T> : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        dbHandler.post(BranchReferringParamsRunnable<T>(emitter))
    }
}
