/*
 * Sends two statistics hits for the people-nearby screen: "like_click" and "dislike_click", each
 * with a count of 1 and optional "plc" and "val" slices. Both methods run the same steps. They get
 * the app component, take the first statistics manager it emits, combine it with a fixed string
 * and a fixed true flag, and send the hit on the IO scheduler. The methods share no state and may
 * be called in any order.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object GeneratedPeopleNearbyStatistics {
    
    
    @JvmStatic
    fun sendPeopleNearbyLikeClick(
        
         slice_plc: String? = null,
        
         slice_val: String? = null
        ) {
        // With no app component, the method returns before subscribing, so nothing is sent.
        val appComponent = App.getAppComponent() ?: return
        // take(1) uses only the first manager emitted and ignores any later ones.
        val statisticsManagerObservable = appComponent.statisticsManagerObservable().take(1)
        val uniqueOidObervable: Observable<String> = Observable.just("")
        val isBCMObservable = Observable.just(true)
        // combineLatest emits once every source has emitted; the two just sources emit at once, so
        // the manager's arrival decides when the hit is sent. The flag is always true, so the
        // filter never drops it.
        Observable.combineLatest(
                statisticsManagerObservable,
                uniqueOidObervable,
                isBCMObservable,
                { t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) }
        )
        .take(1)
        .filter { it.third }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(
                { (t1: StatisticsManager, t2: String, _) ->
                    t1.instance.sendHit(
                             "like_click",
                             1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                putSlice("val", slice_val)
                            },
                            t2
        )},
                {
                    // err
                },
                {
                    // complete
                }
        )
    }
    
    /**
     * Same steps as the like method, sending "dislike_click" instead.
     */
    @JvmStatic
    fun sendPeopleNearbyDislikeClick(
        
         slice_plc: String? = null,
        
         slice_val: String? = null
        ) {
        val appComponent = App.getAppComponent() ?: return
        val statisticsManagerObservable = appComponent.statisticsManagerObservable().take(1)
        val uniqueOidObervable: Observable<String> = Observable.just("")
        val isBCMObservable = Observable.just(true)
        // Errors from this chain reach an empty handler, so a failed send is dropped.
        Observable.combineLatest(
                statisticsManagerObservable,
                uniqueOidObervable,
                isBCMObservable,
                { t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) }
        )
        .take(1)
        .filter { it.third }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(
                { (t1: StatisticsManager, t2: String, _) ->
                    t1.instance.sendHit(
                             "dislike_click",
                             1,
                            Slices().apply {
                                putSlice("plc", slice_plc)
                                putSlice("val", slice_val)
                            },
                            t2
        )},
                {
                    // err
                },
                {
                    // complete
                }
        )
    }
    
    
}
