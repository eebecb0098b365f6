/*
 * Turns the data channel's connect and close callbacks into a BehaviorSubject of ConnectionState,
 * so a late subscriber first gets the latest state. Constructing it registers it as the channel's
 * reporter.
 */
package com.calredor.scruffy

import io.reactivex.subjects.BehaviorSubject
import okhttp3.Request
import okhttp3.Response

class ScruffyStateReporter(dataChanel: IDataChanel) : IScruffyStateReporter {
    val stateObservable = BehaviorSubject.create<ConnectionState>()

    init {
        dataChanel.stateReporter = this
    }

    override fun onConnect(request: Request?, response: Response?) {
        stateObservable.onNext(ConnectionState(ScruffyState.CONNECT, request, response))
    }

    override fun onClose(request: Request?, response: Response?) {
        stateObservable.onNext(ConnectionState(ScruffyState.CLOSE, request, response))
    }
}
