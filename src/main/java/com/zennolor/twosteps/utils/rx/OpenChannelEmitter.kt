/*
 * An ObservableOperator that gates a stream on a Boolean control stream. The control subscription
 * starts when the operator is built, not when the result is subscribed. Each control item updates
 * the open flag and, on true, flushes the buffer to the observer saved by apply. Dispose, error
 * and completion all end the control subscription too.
 */
package com.zennolor.twosteps.utils.rx

import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subListToSize
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Passes items through while [controlObservable] reports open, buffers them while closed
 * and flushes the buffer (limited by [maxBufferSize] when set) once it opens again.
 */
class OpenChannelEmitter<T : Any>(
    controlObservable: Observable<Boolean>,
    maxBufferSize: Int? = null
) : ObservableOperator<T, T> {

    /**
     * Starts closed, so items are buffered until the control stream emits true.
     */
    internal var mIsOpen = false
    internal val mBuffer = ArrayList<T>()
    private var mSubscriber: Observer<in T>? = null

    internal var mControlObservableSubscription = controlObservable.shortSubscription({ isOpen ->
        mIsOpen = isOpen
        // With no observer yet or an empty buffer, opening only sets the flag.
        if (isOpen && mSubscriber != null && mBuffer.isNotEmpty()) {
            ((if (maxBufferSize != null) mBuffer.subListToSize(size = maxBufferSize) else null)
                ?: mBuffer).forEach {
                mSubscriber?.onNext(it)
            }
            // The whole buffer is cleared even when only a limited part was sent, so items beyond
            // that part are dropped.
            mBuffer.clear()
        }
    })

    override fun apply(observer: Observer<in T>): Observer<in T> {
        // The flush goes to the observer from the latest apply call.
        mSubscriber = observer
        return object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(object : Disposable {
                    override fun dispose() {
                        d.dispose()
                        mControlObservableSubscription.safeDispose()
                    }

                    override fun isDisposed(): Boolean = d.isDisposed
                })
            }

            override fun onNext(t: T) {
                if (mIsOpen) observer.onNext(t) else mBuffer.add(t)
            }

            override fun onError(e: Throwable) {
                observer.onError(e)
                mControlObservableSubscription.safeDispose()
            }

            override fun onComplete() {
                observer.onComplete()
                mControlObservableSubscription.safeDispose()
            }
        }
    }
}
