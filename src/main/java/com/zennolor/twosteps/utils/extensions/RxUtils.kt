/*
 * Bridges data-binding fields, local broadcasts and app state flags into RxJava 2 observables, and
 * adds shortcuts for schedulers, subscribing, disposing and pairing values. Both RxJava 1 (rx.*)
 * and RxJava 2 (io.reactivex.*) types are used, which is why applySchedulers has one overload for
 * each. Many helpers have a top-level twin with a @JvmName that takes the receiver as its first
 * argument. The shortSubscription variants print errors by default, so errors never reach RxJava's
 * global error handler as unhandled.
 */
package com.zennolor.twosteps.utils.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.IAds
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.rx.IndexedEmit
import com.zennolor.twosteps.utils.rx.ObservableIndex
import com.zennolor.twosteps.utils.rx.RetryWithDelay

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.plugins.RxJavaPlugins

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Debounce window in milliseconds for textInputDebounce.
 */
private const val TEXT_INPUT_DELAY = 300L

/**
 * Emits the field's value after each property change, not at subscription. Null values are
 * skipped. Disposing removes the callback.
 */
fun <T> ObservableField<T>.likeRx(): Observable<T> {
    return Observable.create<T> { emitter ->
        val propertyChangeCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Re-reads the field rather than checking propertyId, so every change notification
                // yields the current value.
                this@likeRx.get()?.let { emitter.onNext(it) }
            }
        }
        addOnPropertyChangedCallback(propertyChangeCallback)
        emitter.setCancellable { removeOnPropertyChangedCallback(propertyChangeCallback) }
    }

}

/**
 * Upstream work is subscribed on the io pool, and items are delivered on the Android main thread.
 */
fun <T> rx.Observable<T>.applySchedulers(): rx.Observable<T> {
    return this.compose { observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Observable<T>.applySchedulers(): Observable<T> {
    return this.compose { observable ->
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}

/**
 * Runs the lambda on the main thread and discards its result. If the lambda returns null,
 * fromCallable signals an error, and execute prints it.
 */
fun (() -> Any?).runOnMainThread() {
    Observable.fromCallable { invoke() }
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .execute()
}

/**
 * Disposes each non-null, not-yet-disposed entry. Null entries are skipped.
 */
fun List<Disposable?>.safeDispose() {
    forEach {
        it.safeDispose()
    }
}

fun Array<Disposable>.safeDispose() = asList().safeDispose()

/**
 * A null receiver or an already-disposed one is a no-op, so teardown can call this repeatedly.
 */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}

/**
 * Disposing a CompositeDisposable disposes all its members. It also disposes anything added to it
 * later straight away.
 */
fun CompositeDisposable?.safeDispose() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

@JvmName("safeDisposeAll") fun safeDispose(vararg disposables: Disposable?) = disposables.forEach { it.safeDispose() }

@JvmName("safeDisposeList") fun safeDispose(disposables: List<Disposable?>) = disposables.safeDispose()

/**
 * Wraps the receiver in just. For example, 5.combineRequestDataAndResponse { load(it) } emits
 * (response, 5) for each response.
 */
fun <T, R> T.combineRequestDataAndResponse(request: (T) -> Observable<R>): Observable<Pair<R, T>> {
    return Observable.just(this).combineRequestAndResponse(request)
}

/**
 * Pairs each item from request(it) with the input that caused it, response first. Because of
 * flatMap, requests for successive inputs run at the same time and their pairs may interleave. A
 * request that completes empty produces nothing for its input.
 */
fun <T, R> Observable<T>.combineRequestAndResponse(request: (T) -> Observable<R>): Observable<Pair<R, T>> {
    return flatMap {
        Observable.combineLatest(
                request(it),
                Observable.just(it),
                BiFunction { t1: R, t2: T ->
                    (t1 to t2)
                }
        )
    }
}

/**
 * Wraps subscribe. Because an onError is always passed, errors go to the handler given here,
 * printing the stack trace by default.
 */
fun <T> Observable<T>.shortSubscription(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onComplete: () -> Unit = {}
): Disposable {
    return this.subscribe(
        { onNext(it) },
        { onError(it) },
        { onComplete() })
}

// A single lambda, in parentheses or trailing, is the onNext handler.
fun <T> Observable<T>.shortSubscription(onNext: (T) -> Unit): Disposable = shortSubscription(onNext, { it.printStackTrace() }, {})

fun <T> Single<T>.shortSubscription(onNext: (T) -> Unit): Disposable = shortSubscription(onNext, { it.printStackTrace() })

fun <T> Maybe<T>.shortSubscription(onNext: (T) -> Unit): Disposable = shortSubscription(onNext, { it.printStackTrace() }, {})

@JvmName("shortSubscriptionOf") fun <T> shortSubscription(
    observable: Observable<T>,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onComplete: () -> Unit = {}
): Disposable = observable.shortSubscription(onNext, onError, onComplete)

/**
 * Subscribes and ignores the items, printing any error. The returned Disposable is the only way to
 * cancel.
 */
fun <T> Observable<T>.execute(): Disposable {
    return this.shortSubscription({})
}

fun <T> Single<T>.shortSubscription(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() }
): Disposable {
    return subscribe({ onNext(it) }, { onError(it) })
}

fun <T> Maybe<T>.shortSubscription(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onComplete: () -> Unit = {}
): Disposable {
    return this.subscribe(
        { onNext(it) },
        { onError(it) },
        { onComplete() })
}


/**
 * Each subscription registers its own receiver for the filter with LocalBroadcastManager and
 * unregisters it on dispose. Null intents are skipped.
 */
fun observeBroadcast(filter: IntentFilter): Observable<Intent> {
    return Observable.create<Intent> { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let { emitter.onNext(it) }
            }
        }

        emitter.setCancellable {
            LocalBroadcastManager.getInstance(App.appComponent.appContext()).unregisterReceiver(receiver)
        }

        LocalBroadcastManager.getInstance(App.appComponent.appContext())
            .registerReceiver(receiver, filter)
    }
}

// 2 is the state value emitted when the app goes to background
fun Observable<Int>.backgroundObservable(): Observable<Int> =
    filter { it == 2 }

// 1 is the state value emitted when the app comes to foreground
fun Observable<Int>.foregroundObservable(): Observable<Int> =
    filter { it == 1 }

/**
 * Returns an Observable of at most one item that completes after that item. An empty upstream
 * completes with no items.
 */
fun <T> Observable<T>.first(): Observable<T> = take(1)

@JvmName("firstOf") fun <T> first(observable: Observable<T>): Observable<T> = observable.first()

/**
 * Holds items until subscribeUserId() has emitted once, then emits the latest one. It re-emits the
 * current value each time a new user id arrives.
 */
fun <T : Any> Observable<T>.authorizedEmmitsOnly(): Observable<T> {
    return Observable.combineLatest<T, Long, T>(
        this,
        subscribeUserId(),
        BiFunction { value: T, _: Long -> value }
    )
}

fun <T> T.just(): Observable<T> {
    return Observable.just(this)
}

/**
 * Emits nothing until both sources have emitted. For example, this emits 1 and source emits "a",
 * giving (1,"a"). Then this emits 2, giving (2,"a").
 */
fun <T, R> Observable<T>.combineLatest(source: Observable<R>): Observable<Pair<T, R>> {
    return Observable.combineLatest(this, source, BiFunction { t1: T, t2: R -> t1 to t2 })
}

/**
 * For example, with inputs at 0, 100 and 250 ms and then a pause, only the 250 ms value is
 * emitted, at about 550 ms.
 */
fun <T> Observable<T>.textInputDebounce(): Observable<T> {
    return this.debounce(TEXT_INPUT_DELAY, TimeUnit.MILLISECONDS)
}

fun <T : Any, S : Any, F : Any> Observable<T>.retryWithDelay(
    success: Observable<S>,
    fail: Observable<F>,
    delayArray: Array<Int>,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    mode: Int = 0,
    startValue: T
): Observable<T> {
    // Lifts RetryWithDelay with the arguments unchanged. How it uses them is defined by that
    // operator.
    return this.lift(RetryWithDelay(success, fail, delayArray, timeUnit, mode, startValue))
}

/**
 * Uses interstitial-closed events as success and failed-to-load events as fail, with delays of 15,
 * 30, 45 and 60 in the default seconds unit.
 */
fun IAds.preloadAdsObservable(): Observable<IAds> {
    return Observable.just<IAds>(this).retryWithDelay(
        interstitialObservable.filter { it.isInterstitialClosed },
        interstitialObservable.filter { it.isInterstitialFailedToLoad },
        arrayOf(15, 30, 45, 60),
        startValue = this,
        mode = 1
    ).doOnNext {
        Logger.debug("AdsManager emmit to preload ${it.adsType}")
    }
}

fun Disposable?.addDisposable(compositeDisposable: CompositeDisposable?) {
    // If either argument is null, the disposable is silently not tracked.
    if (this != null && compositeDisposable != null) {
        compositeDisposable.add(this)
    }
}

@JvmName("addDisposableTo") fun addDisposable(disposable: Disposable?, compositeDisposable: CompositeDisposable?) =
    disposable.addDisposable(compositeDisposable)

fun <T : Any> Observable<T>.indexed(
    startIndex: Int = 0,
    dropIndexObservable: Observable<*>? = null
): Observable<IndexedEmit<T>> {
    // Going through onAssembly applies any registered RxJavaPlugins assembly hooks, as built-in
    // operators do.
    return RxJavaPlugins.onAssembly(ObservableIndex(this, startIndex, dropIndexObservable))
}

@JvmName("executeOf") fun <T> execute(observable: Observable<T>): Disposable = observable.execute()

@JvmName("likeRxOf") fun <T> likeRx(field: ObservableField<T>): Observable<T> = field.likeRx()

@JvmName("textInputDebounceOf") fun <T> textInputDebounce(observable: Observable<T>): Observable<T> = observable.textInputDebounce()

@JvmName("combineRequestAndResponseOf") fun <T, R> combineRequestAndResponse(
    requestObservable: Observable<T>,
    requestCall: (T) -> Observable<R>
): Observable<Pair<R, T>> = requestObservable.combineRequestAndResponse(requestCall)

@JvmName("combineRequestDataAndResponseOf") fun <T, R> combineRequestDataAndResponse(
    data: T,
    request: (T) -> Observable<R>
): Observable<Pair<R, T>> = data.combineRequestDataAndResponse(request)
