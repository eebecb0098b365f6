/*
 * Reports four analytics hits about an empty search result: nobody_found_screen, reset_filter,
 * change_filter and unique_nobody_found_screen, each with an optional plc slice. The first three
 * take the first StatisticsManager, pair it with a constant unique string and an always-true flag
 * via combineLatest, and call sendHit once on an io thread. sendUniqueNobodyFoundScreen differs
 * only in its unique value, which it asks the manager for through getUnique before sending. In
 * every method, a null App.appComponent means no hit, and errors are swallowed by empty callbacks.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedNobodyFoundStatistics {
    @JvmStatic
    fun sendNobodyFoundScreen(slice_plc: String? = null) {
        // The let block is skipped when appComponent is null, so calls made before the component
        // exists are lost rather than queued.
        App.appComponent?.let {
            val statisticsManager = it.statisticsManagerObservable()
                .take(1)

            val unique = Observable.just("")

            val isApplicable = Observable.just(true)

            // With isApplicable fixed to just(true), the filter below never drops the triple.
            Observable.combineLatest(statisticsManager, unique,
                    isApplicable,
                    Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { t1, t2, t3 -> Triple(t1, t2, t3) })
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    it.first.instance.sendHit(
                            "nobody_found_screen",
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
    /**
     * reset_filter and change_filter use the same pipeline as sendNobodyFoundScreen, with only the
     * hit name changed.
     */
    @JvmStatic
    fun sendResetFilter(slice_plc: String? = null) {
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
                            "reset_filter",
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
    fun sendChangeFilter(slice_plc: String? = null) {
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
                            "change_filter",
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
    fun sendUniqueNobodyFoundScreen(slice_plc: String? = null) {
        App.appComponent?.let {
            // The manager observable is subscribed twice in this method: here for the manager
            // itself, and again below to look up the unique value.
            val statisticsManager = it.statisticsManagerObservable()
                .take(1)

            // Each emitted manager is mapped to getUnique with the hit's own name, and take(1)
            // keeps the first string any of those lookups yields; if none yields one,
            // combineLatest never holds all three values and no hit is sent.
            val unique = it.statisticsManagerObservable()
                .flatMap<String> {
                    return@flatMap it.getUnique("unique_nobody_found_screen")
                }
                .take(1)

            val isApplicable = Observable.just(true)

            Observable.combineLatest(statisticsManager, unique,
                    isApplicable,
                    Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { t1, t2, t3 -> Triple(t1, t2, t3) })
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // Example: if getUnique yields "abc", the hit unique_nobody_found_screen is
                    // sent with the literal 1, the plc slice and "abc" as its last argument; the
                    // string template just passes that value through as a String.
                    it.first.instance.sendHit(
                            "unique_nobody_found_screen",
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
}
