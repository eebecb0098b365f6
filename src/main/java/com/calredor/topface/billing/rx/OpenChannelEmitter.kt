/*
 * An RxJava operator that holds back upstream items until a Boolean control stream says open. The
 * init block subscribes to the control stream when the operator is built. apply records the
 * downstream observer and returns a wrapper that forwards items while open and buffers them while
 * closed. A true control value flushes the buffer to the recorded observer in arrival order.
 * Downstream disposal, error or completion also passes the control subscription to safeDispose.
 */
package com.calredor.topface.billing.rx

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OpenChannelEmitter<T : Any>(controlObservable: Observable<Boolean>) :
    ObservableOperator<T, T> {
    /**
     * Assigned in init before any downstream subscribes, and disposed together with upstream.
     */
    @VisibleForTesting
    var mControlObservableSubscription: Disposable
    @VisibleForTesting
    val mBuffer = ArrayList<T>()
    /**
     * apply overwrites this, so a flush reaches only the latest observer.
     */
    private var mSubscriber: Observer<in T>? = null
    /**
     * Starts closed, so items arriving before the first control value are buffered.
     */
    @VisibleForTesting
    var mIsOpen = false

    override fun apply(observer: Observer<in T>): Observer<in T> {
        mSubscriber = observer
        return object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                // Wraps upstream's disposable so that downstream disposal also ends the control
                // subscription.
                observer.onSubscribe(object : Disposable {
                    override fun dispose() {
                        d.dispose()
                        mControlObservableSubscription.safeDispose()
                    }

                    override fun isDisposed(): Boolean = d.isDisposed
                })
            }

            /**
             * While closed, items are kept in mBuffer in order until the next true control value.
             */
            override fun onNext(data: T) {
                if (mIsOpen) {
                    observer.onNext(data)
                } else {
                    mBuffer.add(data)
                }
            }

            /**
             * Terminal events are passed downstream first; this path does not send items still
             * held in mBuffer.
             */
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

    init {
        // Buffered items are flushed to the subscriber as soon as the channel opens
        mControlObservableSubscription = controlObservable.shortSubscription(
                { isOpen ->
                    mIsOpen = isOpen
                    // false only records the closed state. Example: with buffer [a, b], a true
                    // sends a then b to mSubscriber. With no subscriber yet, the buffer waits for
                    // a later true.
                    if (isOpen) {
                        if (mSubscriber != null && !mBuffer.isEmpty()) {
                            for (data in mBuffer) {
                                mSubscriber?.onNext(data)
                            }
                            // Cleared after the loop, so each buffered item is sent once.
                            mBuffer.clear()
                        }
                    }
                }
        )
    }
}
