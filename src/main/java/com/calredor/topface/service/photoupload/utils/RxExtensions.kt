/*
 * Small RxJava 2 helpers: emitter calls checked for null and disposal, a fire-and-forget runner,
 * pairing each response with the input that produced it, wrapping values in sources, and disposing
 * subscriptions only while they are still active.
 */
package com.calredor.topface.service.photoupload.utils

import android.app.PendingIntent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Returns true only when the emitter is live and data is non-null; a null value is dropped and
 * reports false.
 */
fun <T : Any> ObservableEmitter<T>?.tryOnNext(data: T?) = takeIf { this != null && !this.isDisposed}?.run{ data?.let{ onNext(it); true } ?: false } ?: false

fun <T : Any> ObservableEmitter<T>?.tryOnComplete() = takeIf { this != null && !this.isDisposed}?.run{  onComplete(); true } ?: false

/**
 * Runs block on the computation pool, and the empty handlers discard both completion and errors.
 */
fun rxExec(block: () -> Unit) =
        Completable.fromAction(block)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})

fun <T, R> T.combineRequestDataAndResponse(
    request: (T) -> Observable<R>
): Observable<RequestAndResponseData<R, T>> =
    Observable.just(this).combineRequestAndResponse(request)

/**
 * For each input, the request's emissions are each paired with that input. The response goes into
 * the field named request and the input into the field named response.
 */
fun <T, R> Observable<T>.combineRequestAndResponse(
    request: (T) -> Observable<R>
): Observable<RequestAndResponseData<R, T>> =
    flatMap { requestData ->
        Observable.combineLatest(
            request.invoke(requestData),
            Observable.just(requestData),
            BiFunction<R, T, RequestAndResponseData<R, T>> { response, data ->
                RequestAndResponseData(response, data)
            }
        )
    }


fun <T> T.just(): Observable<T> = Observable.just(this)

fun <T> T.justSingle(): Single<T> = Single.just(this)

fun List<Disposable>.safeUnsubscribe() =
    forEach { it.safeUnsubscribe() }

fun Array<Disposable>.safeUnsubscribe() =
    toList().safeUnsubscribe()

fun Disposable?.safeUnsubscribe() {
    this?.takeIf { !it.isDisposed }?.dispose()
}

/**
 * Makes the pending intent immutable and lets a matching one have its extras replaced.
 */
val defaultPendingFlag: Int
    get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
