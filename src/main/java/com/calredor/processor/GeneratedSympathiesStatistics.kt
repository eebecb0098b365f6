/*
 * Reports a sympathies timer being shown and a sympathy unlock click, each as a single statistics
 * hit. Each function builds the same one-shot chain: the first statistics manager plus a fixed
 * unique string and flag, filtered, then sendHit on an io thread.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedSympathiesStatistics {

    @JvmStatic
    fun sendTimerShow(slice_plc: String? = null) {
        App.getAppComponent()?.let {
            val statisticsSources = Observable.combineLatest(
                it.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just<Boolean>(true),
                { statisticsManager: StatisticsManager, unique: String, applicable: Boolean -> Triple(statisticsManager, unique, applicable) })
                .take(1)

            // The flag is always true here, so the filter never drops the triple. Subscribing on
            // io makes the call return before sendHit runs.
            statisticsSources.filter { (_, _, applicable) -> applicable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager
                        .instance
                        .sendHit(
                            "timer",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                            },
                            "$unique"
                        )
                }, {})
        }
    }

    @JvmStatic
    fun sendSympathyUnlockClick(slice_plc: String? = null, slice_val: String? = null) {
        App.getAppComponent()?.let {
            val statisticsSources = Observable.combineLatest(
                it.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just<Boolean>(true),
                { statisticsManager: StatisticsManager, unique: String, applicable: Boolean -> Triple(statisticsManager, unique, applicable) })
                .take(1)

            // The empty error consumer drops any error, including one thrown by sendHit, so a
            // failed hit is lost silently.
            statisticsSources.filter { (_, _, applicable) -> applicable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager
                        .instance
                        .sendHit(
                            "sympathy_unlock_click",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                // Unlike sendTimerShow, this event carries a val slice as well as
                                // plc.
                                putSlice("val", slice_val)
                            },
                            "$unique"
                        )
                }, {})
        }
    }
}
