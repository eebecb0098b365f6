/*
 * Reports two notification-popup events to statistics, each as one hit with a count of 1 and a
 * "plc" slice. Each method waits for the first statistics manager from the app component, pairs it
 * with a constant empty string and true, then sends the hit on an io scheduler thread. Calls share
 * no state and can run in any order.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object GeneratedNotificationPopupStatistic {


	@JvmStatic
	fun sendNotificationsPopup(slice_plc: String? = null) {
		// If getAppComponent returns null, nothing is sent. Otherwise the caller returns at once,
		// the hit follows on an io thread, and the empty error handler swallows any failure.
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						it.first.getInstance().sendHit("notifications_popup", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
								},
								"${it.second}"
						)
					}, { })
		}
	}

	/**
	 * Same pipeline as sendNotificationsPopup, but it reports turn_on_pushes.
	 */
	@JvmStatic
	fun sendTurnOnPushes(slice_plc: String? = null) {
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						it.first.getInstance().sendHit("turn_on_pushes", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
								},
								"${it.second}"
						)
					}, { })
		}
	}

}
