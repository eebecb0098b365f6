/*
 * Forwards each non-null database value to an RxJava emitter, dropping nulls and anything arriving
 * after the stream has been disposed.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class EmitterDataObserver<T>(private val emitter: ObservableEmitter<T>): DataObserver<T?> {

    override fun onData(data: T?) {

        data?.let { if (!emitter.isDisposed) emitter.onNext(it) }
    }
}
