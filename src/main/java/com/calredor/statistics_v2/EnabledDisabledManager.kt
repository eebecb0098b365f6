package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.OpenCloseData

import io.reactivex.subjects.BehaviorSubject

class EnabledDisabledManager: IEnabledDisabled {
    /**
     * Replays the last state to late subscribers; EventsManager allows sending only on state OPEN.
     */
    internal val stateObservable = BehaviorSubject.create<OpenCloseData>()
    override fun disabled() {
        stateObservable.onNext(OpenCloseData(OpenCloseData.CLOSE))
    }

    override fun enabled() {
        stateObservable.onNext(OpenCloseData(OpenCloseData.OPEN))
    }


}
