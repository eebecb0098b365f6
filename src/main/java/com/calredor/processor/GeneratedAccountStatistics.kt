/*
 * Sends one statistics hit per account-menu action. Each method waits for the first
 * StatisticsManager from the app component and pairs it with a constant empty string and a
 * constant true flag. On an IO thread it then calls sendHit with its event name, a value of 1 and
 * a Slices holding the caller's plc. The four methods differ only in the event name. Nothing is
 * sent when App.appComponent is null or when the manager stream never emits, and errors reach an
 * empty handler.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object GeneratedAccountStatistics {
    @JvmStatic
    fun sendAccSettingsClick(slice_plc: String? = null) {
            // When appComponent is null the whole block is skipped, and the call returns without
            // sending anything or reporting it.
            App.appComponent?.run {
                // combineLatest emits only after all three sources have emitted. The two just
                // sources emit at once, so timing rests on the manager stream; its take(1) and the
                // later take(1) limit the chain to a single Triple and so a single hit.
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
                        it.first.getInstance().sendHit("acc_settings_click", 1, Slices().apply {
                            
                            // slice_plc is passed through as given, so it is null when the caller
                            // omits it. The last sendHit argument is it.second, which here is
                            // always the empty string.
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
    /**
     * Same chain as sendAccSettingsClick; only the event name acc_exit_click differs.
     */
    @JvmStatic
    fun sendAccExitClick(slice_plc: String? = null) {
            App.appComponent?.run {
                // The filter on third always passes because the flag source is
                // Observable.just(true).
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
                        it.first.getInstance().sendHit("acc_exit_click", 1, Slices().apply {
                            
                            // The hit goes out with value 1 and the plc slice, and errors reach
                            // the empty error handler.
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
    /**
     * Same chain as above, sending acc_hide_click.
     */
    @JvmStatic
    fun sendAccHideClick(slice_plc: String? = null) {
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
                        it.first.getInstance().sendHit("acc_hide_click", 1, Slices().apply {
                            
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
    /**
     * Same chain as above, sending acc_del_click.
     */
    @JvmStatic
    fun sendAccDelClick(slice_plc: String? = null) {
            App.appComponent?.run {
                // subscribeOn and observeOn both use Schedulers.io(), so obtaining the manager and
                // calling sendHit run off the caller's thread, and the method returns before the
                // hit is sent.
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
                        it.first.getInstance().sendHit("acc_del_click", 1, Slices().apply {
                            
                            putSlice("plc", slice_plc)
                            
                        }, "${it.second}")
                    }, { }, { })
            }
    }
}
