package com.calredor.scruffy.utils

import com.calredor.scruffy.ScruffyConsumer
import com.calredor.scruffy.ScruffySubscriber
import com.calredor.scruffy.data.ApiError

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Apply schedulers to background
 *
 * @param [T]     Type
 */
internal fun <T> Observable<T>.applySchedulers(): Observable<T> =
        compose { subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/**
 * Subscribe to [Observable] event.
 *
 * @param     next  Call method when event was happened.
 * @param     error       Call method when error was happened.
 * @param [T] Event's type
 */
internal fun <T> Observable<T>.observeEvent(next: (t: T) -> Unit,
                                   error: (error: ApiError) -> Unit): Disposable =
        doOnError { e ->
            e.takeIf {
                // Runs on each failure; retry() then resubscribes without limit, so the subscriber
                // never receives onError and the stream restarts after every error.
                it is ApiError
            }?.let {
                it as ApiError
                error.invoke(it)
            } ?: run {
                // Any other exception is wrapped as ApiError with code -666 and its message, which
                // becomes "null" when absent.
                error.invoke(ApiError(-666, e.message.toString()))
            }
        }
                .retry()
                .subscribe(next)

/**
 * Subscribe to [Observable] event.
 *
 * @param     observer  Observer to observer this [Observable]
 * @param [T] Event's type
 */
internal fun <T : Any> Observable<T>.observeEvent(observer: Observer<T>): Disposable =
        doOnError { e -> observer.onError(e) }
                .retry()
                .subscribe(ScruffyConsumer(observer))

/**
 * Subscribe to [Observable] event with a [ScruffySubscriber].
 *
 * @param     observer  Subscriber to observe this [Observable]
 * @param [T] Event's type
 */
internal fun <T : Any> Observable<T>.observeEvent(observer: ScruffySubscriber<T>): Disposable =
        doOnError { e -> observer.onError(e) }
                .retry()
                .subscribe(ScruffyConsumer(observer))
