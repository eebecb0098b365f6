/*
 * Sends two app-start statistics hits in the background through the StatisticsManager that
 * App.appComponent supplies. Each method joins a manager, a unique value and a constant true flag
 * with combineLatest, keeps the first combination, and calls sendHit on the IO scheduler. Errors
 * are dropped, and nothing happens while appComponent is null.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedAppStatistics {

    @JvmStatic
    fun sendUniqueAuthApplicationStart(slice_val: String? = null) {
        // The whole body is skipped when appComponent is null, so a call made before it is set
        // sends nothing and is not retried.
        App.appComponent?.run {
            // Only the first manager is used; if this source completes without emitting,
            // combineLatest completes empty and no hit is sent.
            val sm1 = statisticsManagerObservable().take(1)
            // This is a second subscription to the manager source, and it resolves the unique
            // value for this event's key: flatMap passes each manager to getUnique, and take(1)
            // keeps the first string, which becomes the last sendHit argument.
            val sm2 = statisticsManagerObservable().flatMap<String> { sm -> sm.getUnique("unique_auth_application_start") }.take(1)
            // The event is always applicable, so the filter below lets every hit through
            Observable.combineLatest(sm1, sm2, Observable.just(true), Function3 { sm: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(sm, unique, isApplicable)
            }).take(1)
                    .filter { triple: Triple<StatisticsManager, String, Boolean> ->
                        triple.third
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer { (first, second): Triple<StatisticsManager, String, Boolean> ->
                        first.getInstance().sendHit("unique_auth_application_start", 1, Slices().apply {
                            // slice_val is passed on as given, including its null default.
                            putSlice("val", slice_val)
                        }, "" + second)
                    }, Consumer { Unit }) {}
        }
        return
    }

    @JvmStatic
    fun sendApplicationStart(slice_val: String? = null) {
        App.appComponent?.run {
            val sm1 = statisticsManagerObservable().take(1)
            // Unlike the unique-auth event, the last sendHit argument comes from a constant here,
            // so combineLatest waits only on the manager.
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
                        first.getInstance().sendHit("application_start", 1, Slices().apply {
                            putSlice("val", slice_val)
                        }, "" + second)
                    }, Consumer { Unit }) {}
        }
        return
    }

}
