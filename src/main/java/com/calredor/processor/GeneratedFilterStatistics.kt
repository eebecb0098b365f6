/*
 * Sends the filter statistics hits "filter_city", "filter_click" and "filter_online"; the methods
 * differ only in event name and slices. Each method gets the first StatisticsManager from the app
 * component, combines it with a fixed unique value and a true applicability flag, and posts one
 * hit from the IO scheduler. No state is shared between calls, and errors from the chain are
 * swallowed.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedFilterStatistics {
    @JvmStatic
    fun sendFilterCity(slice_plc:String? = null,slice_val:String? = null) {
        // A null app component makes the call a no-op.
        App.appComponent?.let { component ->
            val managerObservable: Observable<StatisticsManager> = component.statisticsManagerObservable().take(1)
            val uniqueValueObservable: Observable<String> = Observable.just("")
            val isApplicableObservable: Observable<Boolean> = Observable.just(true)

            // The combined triple holds the manager, the unique value and the applicability flag,
            // and first, second and third below read them in that order.
            Observable.combineLatest(managerObservable, uniqueValueObservable, isApplicableObservable) { manager, unique, isApplicable -> Triple(manager, unique, isApplicable) }
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        // instance is read from the manager when the triple arrives, not when the
                        // method is called.
                        it.first.instance.let { statisticsInstance ->
val slices = Slices()
slices.putSlice("plc",slice_plc)
slices.putSlice("val",slice_val)

                            statisticsInstance.sendHit( "filter_city", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }

    /**
     * Works like sendFilterCity but with only the "plc" slice; an omitted argument still goes to
     * putSlice as null.
     */
    @JvmStatic
    fun sendFilterClick(slice_plc:String? = null) {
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
                        it.first.instance.let { statisticsInstance ->
val slices = Slices()
slices.putSlice("plc",slice_plc)

                            statisticsInstance.sendHit( "filter_click", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }

    /**
     * Adds an Int slice under "int" next to "plc" and "val", so putSlice takes Int values as well
     * as Strings here.
     */
    @JvmStatic
    fun sendFilterOnline(slice_plc:String? = null,slice_val:String? = null,slice_int:Int? = null) {
        App.appComponent?.let { component ->
            val managerObservable: Observable<StatisticsManager> = component.statisticsManagerObservable().take(1)
            val uniqueValueObservable: Observable<String> = Observable.just("")
            val isApplicableObservable: Observable<Boolean> = Observable.just(true)

            // subscribeOn moves the subscription to the manager source onto an IO thread, and
            // observeOn delivers the triple there too, so sendHit does not run on the caller's
            // thread.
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
slices.putSlice("int",slice_int)

                            statisticsInstance.sendHit( "filter_online", 1, slices, it.second+"")
                        }
                    }, {
                        // errors are ignored
                    }, {})
        }
    }
}
