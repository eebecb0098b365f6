/*
 * Reports profile opens and like and dislike clicks on a user profile, one statistics hit per
 * call. All three functions use the same one-shot chain: the first statistics manager from the app
 * component is combined with a fixed unique string and a true flag. sendHit is then called on an
 * io thread with the event name and the given slices. The functions share no state and may be
 * called in any order.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedUserProfileStatistics {

    @JvmStatic
    fun sendProfileOpen(slice_plc: String? = null) {
        App.getAppComponent()?.let {
            // If the statistics manager observable never emits, combineLatest never emits either,
            // and no hit is sent for this call.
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
                            "profile_open",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                            },
                            "$unique"
                        )
                }, {})
        }
    }

    /**
     * Sends like_click, the same event name that GeneratedUserCardStatistics.sendLikeClick uses,
     * but with both plc and val slices. The two hits differ only in their slices.
     */
    @JvmStatic
    fun sendLikeClick(slice_plc: String? = null, slice_val: String? = null) {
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
                            "like_click",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                putSlice("val", slice_val)
                            },
                            "$unique"
                        )
                }, {})
        }
    }

    /**
     * Mirrors sendLikeClick with the dislike_click event and the same two slices.
     */
    @JvmStatic
    fun sendDislikeClick(slice_plc: String? = null, slice_val: String? = null) {
        App.getAppComponent()?.let {
            val statisticsSources = Observable.combineLatest(
                it.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just<Boolean>(true),
                { statisticsManager: StatisticsManager, unique: String, applicable: Boolean -> Triple(statisticsManager, unique, applicable) })
                .take(1)

            // sendHit runs on an io thread after this function returns. An error anywhere in the
            // chain goes to the empty consumer and is dropped.
            statisticsSources.filter { (_, _, applicable) -> applicable }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager
                        .instance
                        .sendHit(
                            "dislike_click",
                            1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                // A null slice_val reaches putSlice as null, and Slices decides
                                // how to treat it.
                                putSlice("val", slice_val)
                            },
                            "$unique"
                        )
                }, {})
        }
    }
}
