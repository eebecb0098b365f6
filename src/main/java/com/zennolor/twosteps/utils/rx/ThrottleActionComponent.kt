/*
 * Runs the block given to `throttleAction` at most once per `mTimeWindow` milliseconds. Each call
 * stores the block and pushes `true` into an emitter-backed observable that is limited by
 * throttleFirst. The subscriber runs whatever `mBlock` holds when an emission gets through.
 * `releaseThrottle` clears the block and disposes the subscription, and `updateSubscription`
 * builds a new one afterwards.
 */
package com.zennolor.twosteps.utils.rx

import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ThrottleActionComponent(private val mTimeWindow: Long = 500L) :
    IThrottleActionComponent {
    
    private var mEmitter: ObservableEmitter<Boolean>? = null
    
    private var mBlock: () -> Unit = {}
    private var mObservable: Observable<Boolean>
    private var mDisposable: Disposable? = null
    
    init {
        mObservable = getEmitterObservable()
        mDisposable = mObservable.shortSubscription { mBlock() }
    }
    
    override fun throttleAction(block: () -> Unit) {
        mBlock = block
        onNext(true)
    }
    
    override fun releaseThrottle() {
        mBlock = {}
        mDisposable.safeDispose()
    }
    
    override fun updateSubscription() {
        // A null `isDisposed` means there is no disposable yet, which is treated the same as a
        // disposed one.
        if (mDisposable?.isDisposed == null || mDisposable?.isDisposed == true) {
            initObservable()
        }
    }
    
    private fun onNext(value: Boolean? = null) {
        // If no live emitter exists, a new stream is built with `value` as its first emission, so
        // the call still triggers the block.
        if (mEmitter?.isDisposed == null || mEmitter?.isDisposed == true) {
            initObservable(value)
        } else {
            value?.let { mEmitter?.onNext(it) }
        }
    }
    
    private fun initObservable(next: Boolean? = null) {
        mObservable = getEmitterObservable(next)
        mDisposable = mObservable.shortSubscription { mBlock() }
    }
    
    private fun getEmitterObservable(firstEmmit: Boolean? = null): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            mEmitter = emitter
            // This runs when `shortSubscription` subscribes. Only then is `mEmitter` set and the
            // pending first value sent through the throttle.
            firstEmmit?.let { mEmitter?.onNext(it) }
        }.throttleFirst(mTimeWindow, TimeUnit.MILLISECONDS)
}
