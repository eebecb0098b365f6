package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.OpenCloseData

import io.reactivex.subjects.BehaviorSubject

class EnabledDisabledManager: IEnabledDisabled {
    /**
     * Replays the last state to late subscribers; EventsManager allows sending only on state 1.
     */
    internal val stateObservable = BehaviorSubject.create<OpenCloseData>()
    override fun disabled() {
        stateObservable.onNext(OpenCloseData(2))
    }

    override fun enabled() {
        stateObservable.onNext(OpenCloseData(1))
    }


}
