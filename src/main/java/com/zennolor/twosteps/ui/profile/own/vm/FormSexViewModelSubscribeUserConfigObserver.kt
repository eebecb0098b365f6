/*
 * Forwards each non-null database value to the Rx emitter and skips values that arrive after
 * disposal.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class FormSexViewModelSubscribeUserConfigObserver<T>(private val emitter: ObservableEmitter<T>): DataObserver<T?> {
    override fun onData(data: T?) {
        if (data != null) {
            if (!emitter.isDisposed) emitter.onNext(data)
        }
    }

}
