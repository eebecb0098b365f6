/*
 * Sends a single statistics hit for the ad-search screen and for its closing. Each method combines
 * the first StatisticsManager from the app component with a constant empty string and a true flag.
 * On an IO thread it then calls sendHit with the event name, value 1 and a plc slice. If
 * App.appComponent is null, nothing happens.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedAdsStatistics {
    @JvmStatic
    fun sendLookingForAdScreen(slice_plc: String? = null) {
            App.appComponent?.run {
                // combineLatest waits for the manager stream, and the two take(1) calls cap the
                // chain at one emission.
                Observable.combineLatest<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>>(
                        this.statisticsManagerObservable().take(1),
                         
                        Observable.just(""),
                         
                    Observable.just(true),
                                {it1, it2, it3 -> Triple(it1, it2, it3)}
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe({ it ->
                        it.first.getInstance().sendHit("looking_for_ad_screen", 1, Slices().apply {
                            
                            // A null slice_plc, the default, is passed straight to putSlice.
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
    /**
     * Same chain as sendLookingForAdScreen, differing only in the looking_for_ad_screen_close
     * event name.
     */
    @JvmStatic
    fun sendLookingForAdScreenClose(slice_plc: String? = null) {
            App.appComponent?.run {
                Observable.combineLatest<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>>(
                        this.statisticsManagerObservable().take(1),
                         
                        Observable.just(""),
                         
                    Observable.just(true),
                                {it1, it2, it3 -> Triple(it1, it2, it3)}
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe({ it ->
                        it.first.getInstance().sendHit("looking_for_ad_screen_close", 1, Slices().apply {
                            
                            // The final empty-string argument and the empty error and completion
                            // handlers match the screen-open method.
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
}
