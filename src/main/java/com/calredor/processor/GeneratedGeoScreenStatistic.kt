/*
 * Sends one "city_click" statistics hit with a "plc" slice. It uses the RxJava chain shared by the
 * generated senders: the first StatisticsManager, a fixed unique value, an always-true flag and
 * delivery on the IO scheduler.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedGeoScreenStatistic {
    @JvmStatic
    fun sendCityClick(slice_plc:String? = null) {
        // The call returns at once, and the hit is sent later on an IO thread.
        App.appComponent?.let { component ->
            val managerObservable: Observable<StatisticsManager> = component.statisticsManagerObservable().take(1)
            val uniqueValueObservable: Observable<String> = Observable.just("")
            val isApplicableObservable: Observable<Boolean> = Observable.just(true)

            Observable.combineLatest(managerObservable, uniqueValueObservable, isApplicableObservable) { manager, unique, isApplicable -> Triple(manager, unique, isApplicable) }
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        // An exception thrown here goes to the empty error handler below, so a
                        // failing sendHit is dropped without any report.
                        it.first.instance.let { statisticsInstance ->
val slices = Slices()
slices.putSlice("plc",slice_plc)

                            statisticsInstance.sendHit( "city_click", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }
}
