/*
 * Records one "balance_click" hit through the app's StatisticsManager, away from the caller's
 * thread. The method only builds an RxJava chain: it waits for the first manager, combines it with
 * a fixed unique value and an applicability flag, and sends the hit with a "plc" slice on the IO
 * scheduler.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedBalanceStatistics {
    @JvmStatic
    fun sendBalanceClick(slice_plc:String? = null) {
        // With no app component nothing is sent, and the call returns silently.
        App.appComponent?.let { component ->
            val managerObservable: Observable<StatisticsManager> = component.statisticsManagerObservable().take(1)
            val uniqueValueObservable: Observable<String> = Observable.just("")
            val isApplicableObservable: Observable<Boolean> = Observable.just(true)

            // combineLatest emits only after all three sources have emitted, so if the manager
            // source never emits, no hit is sent.
            Observable.combineLatest(managerObservable, uniqueValueObservable, isApplicableObservable) { manager, unique, isApplicable -> Triple(manager, unique, isApplicable) }
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        it.first.instance.let { statisticsInstance ->
val slices = Slices()
slices.putSlice("plc",slice_plc)

                            statisticsInstance.sendHit( "balance_click", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }
}
