/*
 * Wraps the blocking Google advertising-id lookup in an Observable that emits the id, or null,
 * then completes.
 */
package com.zennolor.twosteps.utils.extensions

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.calredor.statistics_v2.extensions.tryOnNext
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

fun Context.getGoogleAdIdObservable(): Observable<String?> = Observable.create { emitter: ObservableEmitter<String?> ->
    val advertisingIdInfo = try {
        AdvertisingIdClient.getAdvertisingIdInfo(this)
    } catch (e: Throwable) {
        // If the lookup throws, the error goes to tryOnError and null stands in for the info.
        emitter.tryOnError(e)
        null
    }
    // Both a null info and a null id emit null.
    emitter.tryOnNext(advertisingIdInfo?.id)
    emitter.onComplete()
}
