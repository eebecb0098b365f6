/*
 * RxJava helpers for choosing threads, disposing, guarded emission and fire-and-forget
 * subscriptions. Callers keep the returned Disposable and release it through safeUnsubscribe.
 */
package com.calredor.statistics_v2.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work runs on the io pool while results are delivered on the Android main thread, so downstream
 * code may touch views.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> {
    return this.compose { observable ->
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Observable<T>.applyBackgroundSchedulers(): Observable<T> {
    return this.compose { observable ->
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
    }
}

/**
 * Gives null for a null receiver and Unit otherwise; the isDisposed check keeps a second call from
 * disposing twice.
 */
fun Disposable?.safeUnsubscribe(): Unit? {
    return this?.let {
        if (!this.isDisposed)
            this.dispose()
    }
}

/**
 * Returns true only when the value was emitted; null values are dropped because RxJava rejects
 * null items.
 */
fun <T> ObservableEmitter<T>?.tryOnNext(value: T?) =
        this?.takeIf {
            !it.isDisposed && value != null
        }?.let {
            it.onNext(value!!)
            true
        } ?: false

/**
 * The empty error handler means a failure in block is swallowed silently.
 */
fun rxExec(block: () -> Unit): Disposable {
    return Completable.fromAction {
        block()
    }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
}

fun <T> Observable<T>.execute(): Disposable {
    return shortSubscription({})
}

/**
 * The default onError prints the stack trace, so a stream error does not go to RxJava's global
 * error handler as an unhandled error.
 */
fun <T> Observable<T>.shortSubscription(onNext: (T) -> Unit,
                                        onError: (Throwable) -> Unit = { it.printStackTrace() },
                                        onComplete: () -> Unit = {}): Disposable {
    return subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
}
