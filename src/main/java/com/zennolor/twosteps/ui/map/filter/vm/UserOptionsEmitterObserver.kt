/*
 * Forwards each non-null UserOptions from the database observer to the Rx emitter, dropping nulls
 * and any data arriving after disposal.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.config.UserOptions

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class UserOptionsEmitterObserver(private val emitter: ObservableEmitter<UserOptions>) :
    DataObserver<UserOptions?> {
    override fun onData(data: UserOptions?) {
        data?.let {
            if (!emitter.isDisposed)
                emitter.onNext(it)
        }
    }
}
