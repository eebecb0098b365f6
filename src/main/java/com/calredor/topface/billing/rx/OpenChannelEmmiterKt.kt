package com.calredor.topface.billing.rx

import io.reactivex.Observable

fun <T : Any> Observable<T>.openChannelEmmiter(controlObservable: Observable<Boolean>): Observable<T> {
    // Each call builds its own operator, with its own buffer and open state.
    return this.lift(OpenChannelEmitter(controlObservable))
}

/**
 * Creates [open emitter][OpenChannelEmitter] based on two [observables][Observable] which events meant to control
 * behavior of this emmiter
 *
 * @param openObservable - [Observable] of any type, which 'open' events will signalize to open further
 * transmission of data.
 * Note: this [obsevable][Observable] isn't sens 'close' events and will stay 'open' until all resources will be disposed
 * @param closeObservable - [Observable] of any type, which 'close' events will signalize to close further transmission
 * of data and cache all incoming data until [openObservable] haven't sent 'open' event. Sending of 'open' to [openObservable]
 * will cancel closing state. By default it is [Observable.empty], so the emmiter is never closed by it
 */
fun <T : Any, O, C> Observable<T>.openChannelEmmiter(openObservable: Observable<O>,
                                               closeObservable: Observable<C> = Observable.empty()): Observable<T> {
    // Open events become true and close events false; whichever arrives last wins, so an open
    // after a close reopens. With the default empty close stream, it only ever opens.
    return this.openChannelEmmiter(Observable.merge(openObservable.map { true }, closeObservable.map { false }))
}
