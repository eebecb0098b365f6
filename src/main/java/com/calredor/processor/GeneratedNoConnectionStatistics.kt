/*
 * Reports two analytics hits, no_connection_screen and refresh_click, each with optional val and
 * plc slices. Each method takes the first StatisticsManager from the app component, combines it
 * with a constant unique string and an always-true flag, and calls sendHit once on an io thread. A
 * null App.appComponent sends nothing, and the empty error and completion callbacks mean failures
 * are dropped silently.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedNoConnectionStatistics {
    @JvmStatic
    fun sendNoConnectionScreen(slice_val: String? = null, slice_plc: String? = null) {
        App.appComponent?.let {
            val statisticsManager = it.statisticsManagerObservable()
                .take(1)

            val unique = Observable.just("")

            val isApplicable = Observable.just(true)

            // combineLatest emits only once all three sources have emitted, so the hit waits for
            // the first manager; take(1) then limits the chain to a single sendHit.
            Observable.combineLatest(statisticsManager, unique,
                    isApplicable,
                    Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { t1, t2, t3 -> Triple(t1, t2, t3) })
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // Example: sendNoConnectionScreen("wifi", null) sends the name
                    // no_connection_screen, the literal 1, slices val=wifi and plc=null as handed
                    // to putSlice, and the constant unique string.
                    it.first.instance.sendHit(
                            "no_connection_screen",
                            1,
                            Slices().apply {
                                putSlice("val", slice_val)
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
    fun sendRefreshClick(slice_val: String? = null, slice_plc: String? = null) {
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
                            "refresh_click",
                            1,
                            Slices().apply {
                                putSlice("val", slice_val)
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
