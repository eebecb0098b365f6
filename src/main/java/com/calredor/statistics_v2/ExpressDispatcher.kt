/*
 * Each dispatch() emits a flush signal; the emitted value itself is never read.
 */
package com.calredor.statistics_v2

import io.reactivex.subjects.BehaviorSubject

class ExpressDispatcher : IExpressDispatcher {

    internal val stateObservable = BehaviorSubject.create<Any>()
    override fun dispatch() {
        stateObservable.onNext("dispatch")
    }
}
