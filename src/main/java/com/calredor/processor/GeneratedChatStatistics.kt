/*
 * Records one "dialog_open" hit with "plc" and "val" slices through the app's StatisticsManager.
 * It uses the same RxJava chain as the other generated senders: the first manager, a fixed unique
 * value, an always-true applicability flag and delivery on the IO scheduler.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedChatStatistics {
    @JvmStatic
    fun sendDialogOpen(slice_plc:String? = null,slice_val:String? = null) {
        // Both parameters default to null, so Kotlin callers may omit either slice; Java callers
        // must pass both, because @JvmStatic adds no overloads.
        App.appComponent?.let { component ->
            val managerObservable: Observable<StatisticsManager> = component.statisticsManagerObservable().take(1)
            val uniqueValueObservable: Observable<String> = Observable.just("")
            val isApplicableObservable: Observable<Boolean> = Observable.just(true)

            // take(1) ends the chain after the first combined triple, and the filter lets it
            // through because the flag source emits only true.
            Observable.combineLatest(managerObservable, uniqueValueObservable, isApplicableObservable) { manager, unique, isApplicable -> Triple(manager, unique, isApplicable) }
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        it.first.instance.let { statisticsInstance ->
val slices = Slices()
slices.putSlice("plc",slice_plc)
slices.putSlice("val",slice_val)

                            statisticsInstance.sendHit( "dialog_open", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }
}
