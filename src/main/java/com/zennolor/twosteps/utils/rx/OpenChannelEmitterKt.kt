/*
 * Extension that lifts the stream through a new OpenChannelEmitter. Its control subscription
 * starts at this call, before the result is subscribed.
 */
@file:JvmName("OpenChannelEmitterKt")

package com.zennolor.twosteps.utils.rx

import io.reactivex.Observable

fun <T : Any> Observable<T>.openChannelEmitter(
    controlObservable: Observable<Boolean>,
    maxBufferSize: Int? = null
): Observable<T> = OpenChannelEmitter<T>(
    controlObservable = controlObservable,
    maxBufferSize = maxBufferSize
).let {
    this.lift(it)
}
