/*
 * Wraps an upstream so its latest value is re-emitted on outside triggers: each `success` emission
 * re-sends it at once and resets the delay position, and each `fail` emission re-sends it after a
 * delay from `delayArray`. `mLastValue` starts as `startValue` and is replaced by every upstream
 * `onNext`. The `success` and `fail` subscriptions are made in `apply`, before the upstream
 * subscribes. All of them, plus the upstream disposable, share one CompositeDisposable that is
 * handed downstream. So disposing downstream, or any upstream error, stops the triggers too.
 */
package com.zennolor.twosteps.utils.rx

import com.zennolor.twosteps.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention

class RetryWithDelay<T : Any, S : Any, F : Any>(
    val success: Observable<S>,
    val fail: Observable<F>,
    val delayArray: Array<Int>,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    @ModeType val mode: Int = REPEAT,
    startValue: T
) : ObservableOperator<T, T> {

    companion object {

        const val REPEAT = 0
        const val LAST = 1
        const val DEFAULT_POSITION = 0

        @Retention(AnnotationRetention.SOURCE)
        annotation class ModeType
    }

    private var mPosition: Int = DEFAULT_POSITION
    internal var mLastValue: T = startValue
    private val mSubscriptions = CompositeDisposable()

    override fun apply(observer: Observer<in T>): Observer<in T> {

        mSubscriptions.add(success.subscribe {
            mPosition = DEFAULT_POSITION
            observer.onNext(mLastValue)
        })

        mSubscriptions.add(fail.flatMap {
            // The delay is read when `fail` emits, but the position only moves after that delay
            // ends. Several fails inside one delay therefore use the same slot, and an
            // out-of-range position, as with an empty array, gives no delay.
            val delay = if (mPosition in 0 until delayArray.size) delayArray[mPosition] else 0
            Observable.just(it).delay(
                delay.toLong(), timeUnit
            )
        }.subscribe {
            // With delays [1, 2, 5], REPEAT walks the positions 0, 1, 2, 0, 1 and LAST walks 0, 1,
            // 2, 2, 2. Any other mode value resets to 0.
            mPosition = when (mode) {
                REPEAT -> {
                    if (mPosition < delayArray.size - 1) {
                        mPosition + 1
                    } else 0
                }
                LAST -> {
                    if (mPosition >= delayArray.size - 1) {
                        delayArray.size - 1
                    } else mPosition + 1
                }
                else -> 0
            }
            observer.onNext(mLastValue)
        })

        return object : Observer<T> {

            override fun onSubscribe(d: Disposable) {
                mSubscriptions.add(d)
                // Downstream gets the composite rather than `d`, so disposing it also ends the
                // `success` and `fail` subscriptions.
                observer.onSubscribe(mSubscriptions)
            }

            override fun onNext(t: T) {
                mLastValue = t
                observer.onNext(t)
            }

            override fun onError(e: Throwable) {
                observer.onError(e)
                unsubscribe()
            }

            override fun onComplete() {

            }

        }
    }

    internal fun unsubscribe() {
        mSubscriptions.safeDispose()
    }
}
