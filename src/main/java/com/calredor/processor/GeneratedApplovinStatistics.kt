/*
 * Reports ad lifecycle events (loaded, request sent, error, show start, show stop) as statistics
 * hits. Every method uses the same RxJava chain: the first StatisticsManager from App.appComponent
 * is combined with a constant unique value and a constant true flag, and sendHit then runs on the
 * IO scheduler with a Slices object built from the method's nullable arguments. Each call is
 * fire-and-forget, because errors are swallowed and the returned Disposable is not stored. Only
 * the event name and the set of slice keys differ between methods.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedApplovinStatistics {

    @JvmStatic
    fun sendApplovinAdLoaded(
        slice_val: String? = null,
        slice_mtd: String? = null,
        slice_int: Int? = null
    ) {
        // If appComponent is null at call time, the event is dropped with no error.
        App.appComponent?.run {
            // take(1) here and after combineLatest limit each call to at most one hit, even if the
            // manager source emits again later.
            val sm1 = statisticsManagerObservable().take(1)
            val sm2 = Observable.just("")
            // combineLatest emits only once all three sources have emitted. With two constant
            // sources, the moment of the hit depends only on when the manager source emits.
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            }).take(1)
                .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                    triple.third
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                    first.getInstance().sendHit("applovin_ad_loaded", 1, Slices().apply {
                        // Each argument goes to putSlice under its own fixed key, null defaults
                        // included. Renaming a key therefore changes what the statistics side
                        // receives for this event.
                        putSlice("val", slice_val)
                        putSlice("mtd", slice_mtd)
                        // The Int slice uses the same Slices object as the String slices, so mixed
                        // types share one hit.
                        putSlice("int", slice_int)
                    }, "" + second)
                }, Consumer { Unit }) {}
        }
        return
    }

    @JvmStatic
    fun sendApplovinRequestSend(slice_val: String? = null) {
        App.appComponent?.run {
            val sm1 = statisticsManagerObservable().take(1)
            // Because this value is constant, the last sendHit argument is the same for every
            // request-send hit.
            val sm2 = Observable.just("")
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            }).take(1)
                .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                    triple.third
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                    first.getInstance().sendHit("applovin_request_send", 1, Slices().apply {
                        // Only the val slice is attached to this event.
                        putSlice("val", slice_val)
                    }, "" + second)
                }, Consumer { Unit }) {}
        }
        return
    }

    @JvmStatic
    fun sendApplovinAdsError(slice_val: String? = null, slice_int: Int? = null) {
        App.appComponent?.run {
            val sm1 = statisticsManagerObservable().take(1)
            val sm2 = Observable.just("")
            // The second Consumer discards any error from the manager source or from sendHit, and
            // the completion action is empty, so a failed hit leaves no trace.
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            }).take(1)
                .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                    triple.third
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                    first.getInstance().sendHit("applovin_ads_error", 1, Slices().apply {
                        putSlice("val", slice_val)
                        // The int slice goes with the val slice, so an error hit carries both a
                        // text value and a number.
                        putSlice("int", slice_int)
                    }, "" + second)
                }, Consumer { Unit }) {}
        }
        return
    }

    /**
     * Show start and show stop take the same five slices in the same order, so one set of
     * arguments can be passed to both when pairing the start and end of a show.
     */
    @JvmStatic
    fun sendApplovinAdsShowStart(
        slice_val: String? = null,
        slice_reason: String? = null,
        slice_mtd: String? = null,
        slice_plc: String? = null,
        slice_int: Int? = null
    ) {
        App.appComponent?.run {
            val sm1 = statisticsManagerObservable().take(1)
            val sm2 = Observable.just("")
            // The chain here is split over more lines but has the same operators in the same order
            // as the other methods.
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            })
                .take(1)
                .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                    triple.third
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                    first.getInstance()
                        .sendHit("applovin_ads_show_start", 1, Slices().apply {
                            // These slice keys and their order match the stop event below, so keep
                            // both in step when adding or removing a slice.
                            putSlice("val", slice_val)
                            putSlice("reason", slice_reason)
                            putSlice("mtd", slice_mtd)
                            putSlice("plc", slice_plc)
                            putSlice("int", slice_int)
                        }, "" + second)
                }, Consumer { Unit }) {}
        }
        return
    }

    @JvmStatic
    fun sendApplovinAdsShowStop(
        slice_val: String? = null,
        slice_reason: String? = null,
        slice_mtd: String? = null,
        slice_plc: String? = null,
        slice_int: Int? = null
    ) {
        App.appComponent?.run {
            val sm1 = statisticsManagerObservable().take(1)
            val sm2 = Observable.just("")
            // Apart from the event name, this chain is the same as in the show-start method above.
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            })
                .take(1)
                .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                    triple.third
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                    first.getInstance().sendHit("applovin_ads_show_stop", 1, Slices().apply {
                        // These keys mirror the start event's slices, so the start and stop hits
                        // for one show can be matched by the same values.
                        putSlice("val", slice_val)
                        putSlice("reason", slice_reason)
                        putSlice("mtd", slice_mtd)
                        putSlice("plc", slice_plc)
                        putSlice("int", slice_int)
                    }, "" + second)
                }, Consumer { Unit }) {}
        }
        return
    }

}
