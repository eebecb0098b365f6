/*
 * Reports the fullscreen_locker_popup and close_locker_popup hits, each with one optional plc
 * slice. Both methods follow the same steps: take the first StatisticsManager from the app
 * component, combine it with a constant unique string and an always-true applicability flag, keep
 * one result, and call sendHit on an io thread. Nothing is sent when App.appComponent is null or
 * the manager observable never emits.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedNoMoreLikesStatistics {
    @JvmStatic
    fun sendFullscreenLockerPopup(slice_plc: String? = null) {
        App.appComponent?.let {
            val statisticsManager = it.statisticsManagerObservable()
                .take(1)

            val unique = Observable.just("")

            val isApplicable = Observable.just(true)

            // subscribeOn(io) moves the subscription to the manager observable off the caller's
            // thread, and observeOn(io) runs sendHit there too, so the method does not wait for
            // the hit to be sent.
            Observable.combineLatest(statisticsManager, unique,
                    isApplicable,
                    Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { t1, t2, t3 -> Triple(t1, t2, t3) })
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // Any exception thrown here goes to the empty error handler below and is
                    // dropped, so a failed send leaves no trace.
                    it.first.instance.sendHit(
                            "fullscreen_locker_popup",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                            },
                            "${it.second}"
                    )
                },
                        { },
                        {}
                )
        }
    }
    @JvmStatic
    fun sendCloseLockerPopup(slice_plc: String? = null) {
        App.appComponent?.let {
            val statisticsManager = it.statisticsManagerObservable()
                .take(1)

            val unique = Observable.just("")

            val isApplicable = Observable.just(true)

            Observable.combineLatest(statisticsManager, unique,
                    isApplicable,
                    Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { t1, t2, t3 -> Triple(t1, t2, t3) })
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    it.first.instance.sendHit(
                            "close_locker_popup",
                            1,
                            Slices().apply {
                                // Only plc is attached; unlike the no-connection hits, there is no
                                // val slice.
                                putSlice("plc", slice_plc)
                            },
                            "${it.second}"
                    )
                },
                        { },
                        {}
                )
        }
    }
}
