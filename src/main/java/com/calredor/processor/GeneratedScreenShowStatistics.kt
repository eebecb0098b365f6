/*
 * Reports a tab being shown or a screen being shown as one statistics hit per call, tagged with
 * optional slices. Both functions wait for the first statistics manager from the app component,
 * pair it with a fixed unique string and a fixed flag, and call sendHit once on an io thread. No
 * state is kept between calls, so they may run in any order and from any thread.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedScreenShowStatistics {

    @JvmStatic
    fun sendTabShow(slice_plc: String? = null, slice_val: String? = null) {
        // If the app component is null the call does nothing, and the hit is neither sent nor
        // queued.
        App.getAppComponent()?.let {
            // combineLatest emits only once all three sources have emitted, so the hit waits for
            // the statistics manager. The outer take(1) then ends the chain after the first
            // triple.
            val statisticsSources = Observable.combineLatest(
                it.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just<Boolean>(true),
                { statisticsManager: StatisticsManager, unique: String, applicable: Boolean -> Triple(statisticsManager, unique, applicable) })
                .take(1)

            statisticsSources.filter { (_, _, applicable) -> applicable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager
                        .instance
                        .sendHit(
                            "tab_show",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                // Both slice parameters default to null and reach putSlice
                                // unchanged.
                                putSlice("val", slice_val)
                            },
                            "$unique"
                        )
                }, {})
        }
    }

    @JvmStatic
    fun sendShowScreen(slice_plc: String? = null) {
        App.getAppComponent()?.let {
            val statisticsSources = Observable.combineLatest(
                it.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just<Boolean>(true),
                { statisticsManager: StatisticsManager, unique: String, applicable: Boolean -> Triple(statisticsManager, unique, applicable) })
                .take(1)

            statisticsSources.filter { (_, _, applicable) -> applicable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager
                        .instance
                        .sendHit(
                            "show_screen",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                            },
                            "$unique"
                        )
                }, {})
        }
    }
}
