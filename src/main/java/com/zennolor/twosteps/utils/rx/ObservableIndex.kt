/*
 * Operator that wraps each source item in an IndexedEmit carrying a counter, and lets a second
 * Observable reset that counter. subscribeActual builds a fresh IndexObserver for each subscriber,
 * so each subscription counts on its own and has its own reset subscription. The observer sits
 * between the source and downstream. It disposes both the source and the reset subscription on
 * dispose, error or completion.
 */
package com.zennolor.twosteps.utils.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pairs every item of [mSource] with a running index starting at [mStartIndex].
 * Each emission of [mDropIndexObservable] resets the index back to [mStartIndex].
 */
class ObservableIndex<T : Any>(
    private val mSource: ObservableSource<T>,
    private val mStartIndex: Int,
    private val mDropIndexObservable: Observable<*>? = null
) : Observable<IndexedEmit<T>>() {

    override fun subscribeActual(observer: Observer<in IndexedEmit<T>>) {
        mSource.subscribe(IndexObserver(observer, mStartIndex, mDropIndexObservable))
    }

    companion object {
        class IndexObserver<T : Any>(
            private val mDownstream: Observer<in IndexedEmit<T>>?,
            mStartIndex: Int,
            mDropIndexObservable: Observable<*>? = null
        ) : Observer<T>, Disposable {

            private var mUpstream: Disposable? = null
            private var mIndex = AtomicInteger(mStartIndex)
            /**
             * The reset Observable is subscribed when the observer is built, before the source is
             * subscribed. Each of its items sets the counter back to the start.
             */
            private var mIndexDrop: Disposable? = mDropIndexObservable?.subscribe {
                mIndex.set(mStartIndex)
            }

            override fun onComplete() {
                mUpstream?.dispose()
                mIndexDrop?.dispose()
                mDownstream?.onComplete()
            }

            override fun onSubscribe(disposable: Disposable) {
                // validate rejects a second onSubscribe and disposes the new Disposable, so the
                // first upstream is kept.
                if (DisposableHelper.validate(mUpstream, disposable)) {
                    mUpstream = disposable
                    mDownstream?.onSubscribe(this)
                }
            }

            override fun onNext(value: T) {
                // getAndIncrement hands out the current value. With start 1, items a, b, c get 1,
                // 2, 3; a reset after b gives c the index 1.
                mDownstream?.onNext(IndexedEmit(value, mIndex.getAndIncrement()))
            }

            override fun onError(exception: Throwable) {
                mUpstream?.dispose()
                mIndexDrop?.dispose()
                mDownstream?.onError(exception)
            }

            override fun isDisposed(): Boolean {
                // Reports disposed before onSubscribe has run, since no upstream exists yet.
                return mUpstream?.isDisposed ?: true
            }

            override fun dispose() {
                mUpstream?.dispose()
                mIndexDrop?.dispose()
            }
        }
    }
}
