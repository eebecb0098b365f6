package com.calredor.tf_db.utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Use this method instead of onNext directly.
 * Emits the value only if the emitter exists, is not disposed and the value is not null;
 * returns whether the value was emitted.
 */
fun <T : Any> ObservableEmitter<T>?.tryOnNext(value: T?): Boolean {
    return if (this != null && !isDisposed && value != null) {
        onNext(value)
        true
    } else {
        false
    }
}

/**
 * Upstream work runs on the io pool, and results are delivered on the Android main thread.
 */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
    compose {
        it
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

fun <T : Any> Observable<T>.shortSubscription(
    onNext: ((T) -> Unit),
    onError: ((Throwable) -> Unit) = { it.printStackTrace() },
    onComplete: (() -> Unit) = {},
): Disposable {
    return subscribe(
        { onNext(it) },
        { onError(it) },
        { onComplete() },
    )
}

/*
* For commands without in-parameters or return values */
fun <T : Any> Observable<T>.execute(): Disposable = shortSubscription({})
