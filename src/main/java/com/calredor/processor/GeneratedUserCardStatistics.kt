/*
 * Reports a like click on a user card as one statistics hit. The hit is sent on an io thread once
 * the statistics manager is available, and is skipped when the app component is null.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedUserCardStatistics {

    @JvmStatic
    fun sendLikeClick(slice_plc: String? = null) {
        App.getAppComponent()?.let {
            // The returned Disposable is not kept, and take(1) lets the chain finish after one
            // emission.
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
                            "like_click",
                            1,
                            Slices().apply {
                                // Only the plc slice is sent here.
                                // GeneratedUserProfileStatistics.sendLikeClick sends the same
                                // like_click event with a val slice too.
                                putSlice("plc", slice_plc)
                            },
                            "$unique"
                        )
                }, {})
        }
    }
}
