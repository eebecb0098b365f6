package com.calredor.topface.billing.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Observable.subscribe
 *
 * @onNext - вызов пришёл
 * @onError - ошибка
 * @onComplete - выполнение завершено
 *
 * Коллбеки коллбеками, а вернуть таки нужно в любом случае - в противном случае диспоз не сделать не внетреннего класса
 */

/**
 * Example:
 *
 * model.requestObserve(true)
 *      .shortSubscription({
 *          Log.e("TEMPTEMP", "EXAMPLE PLEASE")
 *      }, onError  = {
 *          Log.e("TEMPTEMP", "FAIL =((((")
 *          Log.e("TEMPTEMP", "$it")
 *      })
 *
 */

fun <T : Any> Observable<T>.shortSubscription(
        onNext: (T) -> Unit,
        onError: (e: Throwable) -> Unit = { e -> e.printStackTrace() },
        onComplete: () -> Unit = {}): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * Безопасно диспоз # Удобно, надежно
 */
fun Disposable?.safeDispose() { this?.takeUnless { it.isDisposed }?.dispose() }
/**
 * Disposes each element in list order, and the single-item overload skips any already disposed; an
 * empty list does nothing.
 */
fun List<Disposable>.safeDispose() = forEach { it.safeDispose() }
/**
 * Delegates to the list overload through asList, which wraps the array without copying it.
 */
fun Array<Disposable>.safeDispose() = asList().safeDispose()
/**
 * After dispose() a CompositeDisposable also disposes anything added to it later, so the same
 * instance cannot be reused after this call.
 */
fun CompositeDisposable?.safeDispose() { this?.takeUnless { it.isDisposed }?.dispose() }

/**
 * Чтобы не вводить постоянно какие шедулеры используются
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
        compose { subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/**
 * Приводит поток к не-null типу
 */
fun <T> Observable<T?>.notNull() = filter { true }.map { it!! }

/**
 * Позволиет сказать удобно - сделай запрос и соеденить с объектом мне его на вход.
 * Example:
 * val api = getApi()    // Тут можно <Single> предлагаю
 * paymentArg.combineRequestDataAndResponse(api::buyBill as (PaymentData) -> Observable<BuyResponse>)
 */
fun <T,R> T.combineRequestDataAndResponse(request: (arg: T) -> Observable<R>): Observable<Pair<R, T>> =
        Observable.just(this).combineRequestAndResponse(request)

/**
 * Позволиет сказать удобно - сделай запрос и соеденить с объектом мне его на вход.
 * Example:
 * observable.combineRequestAndResponse { t -> api.request(t) }
 *
 * paymentArg.combineRequestDataAndResponse(api::buyBill as (PaymentData) -> Observable<BuyResponse>)
 */
fun <T,R > Observable<T>.combineRequestAndResponse(request: (arg: T) -> Observable<out R>): Observable<Pair<R, T>> =
        this.flatMap { Observable.combineLatest(request(it), Observable.just(it), BiFunction { response: R, t: T -> Pair(response, t) }) }

/**
 * И это бывает надо - запустили и уже на все забили
 */
fun <T : Any> Observable<T>.execute() = this.shortSubscription({ })

/**
 * BehaviorSubject при попытке первректиться отдает первый элемент с кптом в виде последнего
 */
fun <T> BehaviorSubject<T>.first(): Observable<T> = take(1)
