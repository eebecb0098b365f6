/*
 * Sends analytics hits for VIP-related user actions through a StatisticsManager taken from the app
 * component. Every function builds the same Rx chain. It takes the first manager emitted and
 * combines it with a constant empty string and a constant true. On the io scheduler it then fills
 * Slices from its arguments and calls sendHit with a fixed event name and count 1. Calls return at
 * once, the hit is sent later on a background thread, and any failure is dropped by the empty
 * error handler.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

object GeneratedVipStatistics {

    @JvmStatic
    @JvmOverloads
    fun sendVipClick(
        slice_plc: String? = null
    ) {
        // When appComponent is null the safe calls skip the whole chain and no hit is sent. The
        // first take(1) keeps only the first manager, and combineLatest then yields one Triple
        // whose second and third items come from Observable.just, so the filter on third always
        // passes.
        App.appComponent?.statisticsManagerObservable()
            ?.take(1)
            ?.let { source ->
                Observable.combineLatest(
                    source, Observable.just(""), Observable.just(true), Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { sm, unique, isApplicable -> Triple(sm, unique!!,isApplicable)})
            }
            ?.take(1)
            ?.filter { it.third}
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe({
                val hit = it.first.instance
                val slices = Slices().apply {
                    putSlice("plc", slice_plc)
                }
                // The last argument is the Triple's second item turned into a String by
                // concatenation.
                hit.sendHit("vip_click", 1, slices, ""+it.second)
            }, {})

    }

    /**
     * Works like sendVipClick, but the event is "vip_screen" and both the plc and val slices are
     * added.
     */
    @JvmStatic
    @JvmOverloads
    fun sendVipScreen(
        slice_plc: String? = null,
        slice_val: String? = null
    ) {
        App.appComponent?.statisticsManagerObservable()
            ?.take(1)
            ?.let { source ->
                Observable.combineLatest(
                    source, Observable.just(""), Observable.just(true), Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { sm, unique, isApplicable -> Triple(sm, unique!!,isApplicable)})
            }
            ?.take(1)
            ?.filter { it.third}
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe({
                val hit = it.first.instance
                val slices = Slices().apply {
                    putSlice("plc", slice_plc)
                    putSlice("val", slice_val)
                }
                hit.sendHit("vip_screen", 1, slices, ""+it.second)
            }, {})

    }

    /**
     * Same pipeline as sendVipScreen, with the event name "vip_buy".
     */
    @JvmStatic
    @JvmOverloads
    fun sendVipBuy(
        slice_plc: String? = null,
        slice_val: String? = null
    ) {
        App.appComponent?.statisticsManagerObservable()
            ?.take(1)
            ?.let { source ->
                Observable.combineLatest(
                    source, Observable.just(""), Observable.just(true), Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { sm, unique, isApplicable -> Triple(sm, unique!!,isApplicable)})
            }
            ?.take(1)
            ?.filter { it.third}
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe({
                val hit = it.first.instance
                val slices = Slices().apply {
                    putSlice("plc", slice_plc)
                    putSlice("val", slice_val)
                }
                hit.sendHit("vip_buy", 1, slices, ""+it.second)
            }, {})

    }

    /**
     * Same pipeline as sendVipClick, with the event name "close_popup_vip" and only the plc slice.
     */
    @JvmStatic
    @JvmOverloads
    fun sendClosePopupVip(
        slice_plc: String? = null
    ) {
        App.appComponent?.statisticsManagerObservable()
            ?.take(1)
            ?.let { source ->
                Observable.combineLatest(
                    source, Observable.just(""), Observable.just(true), Function3<StatisticsManager, String, Boolean, Triple<StatisticsManager, String, Boolean>> { sm, unique, isApplicable -> Triple(sm, unique!!,isApplicable)})
            }
            ?.take(1)
            ?.filter { it.third}
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe({
                val hit = it.first.instance
                val slices = Slices().apply {
                    putSlice("plc", slice_plc)
                }
                hit.sendHit("close_popup_vip", 1, slices, ""+it.second)
            }, {})

    }

}
