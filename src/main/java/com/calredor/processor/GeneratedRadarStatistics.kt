/*
 * Sends a single "nearby_click" statistics hit through the app's StatisticsManager, using the same
 * pipeline as the photo statistics. It waits for the first manager, checks the applicability flag,
 * and then calls sendHit on an IO thread with a count of 1.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object GeneratedRadarStatistics {
    @JvmStatic
    fun sendRadarNearbyClick(slice_plc: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        // The caller's slice_plc goes into the plc slice. A missing app component,
                        // a manager that never emits, or any error means no hit is sent and no
                        // exception reaches the caller.
                        it.first.instance.sendHit("nearby_click", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }

}
