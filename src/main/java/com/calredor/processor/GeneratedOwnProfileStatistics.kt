/*
 * Reports two own-profile events as statistics hits with a count of 1: opening the profile, and
 * the change-city click with its plc and val slices. Each method fetches the first statistics
 * manager, pairs it with a constant empty string, and sends one hit on an io scheduler thread.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object GeneratedOwnProfileStatistics {


	@JvmStatic
	fun sendMyProfileOpenClick(slice_plc: String? = null) {
		// A null app component drops the event, and any error in the chain is ignored, so callers
		// get no sign of failure.
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						it.first.getInstance().sendHit("my_profile_open_click", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
								},
								"${it.second}"
						)
					}, { })
		}
	}

	@JvmStatic
	fun sendChangeCityClick(slice_plc: String? = null, slice_val: String? = null) {
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						// Both slices are put even when left at their null defaults.
						it.first.getInstance().sendHit("change_city_click", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
									putSlice("val", slice_val)
								},
								"${it.second}"
						)
					}, { })
		}
	}

}
