/*
 * Sends a ScruffyRequest, either as a typed Observable or reporting through ISendState.
 */
package com.calredor.scruffy

import io.reactivex.Observable

/**
 * Interface provide request sending functionality.
 */

interface IRequestSender {
    fun <T> sendRequest(request: ScruffyRequest<T>): Observable<T>
    fun send(request: ScruffyRequest<*>, sendState: ISendState)
}
