/*
 * Returns, as an observable, a unique string for an event name.
 */
package com.calredor.statistics_v2

import io.reactivex.Observable

interface IUniqueKey {
    fun getUnique(eventName: String): Observable<String>
}
