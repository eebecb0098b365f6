/*
 * Reports notification events as statistics hits with a count of 1: the settings click, the button
 * click, and push receive and click. Each hit carries only the slices its method's parameters
 * name. Every method runs the same chain: take the first statistics manager, combine it with a
 * constant empty string and true, and send on an io thread. No state is kept between calls.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object GeneratedNotificationsStatistics {


	@JvmStatic
	fun sendNotifSettingsClick(slice_plc: String? = null) {
		// combineLatest emits only after all three sources have emitted, so the hit waits for the
		// manager observable's first value. The take(1) calls cap it at one hit per call, and the
		// filter on the constant true always passes.
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						// The last argument is the combined empty string passed through a string
						// template, so every hit here gets the same value there.
						it.first.getInstance().sendHit("notif_settings_click", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
								},
								"${it.second}"
						)
					}, { })
		}
	}

	@JvmStatic
	fun sendNotifButtonClick(slice_plc: String? = null, slice_val: String? = null, slice_reason: String? = null) {
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						// All three slices are put in the order plc, val, reason, each with its
						// argument as given, even when that argument is the default null.
						it.first.getInstance().sendHit("notif_button_click", 1,
								Slices().apply {
									putSlice("plc", slice_plc)
									putSlice("val", slice_val)
									putSlice("reason", slice_reason)
								},
								"${it.second}"
						)
					}, { })
		}
	}

	/**
	 * Sends only the val slice. A call with no argument passes null as its value.
	 */
	@JvmStatic
	fun sendPushNotificationReceive(slice_val: String? = null) {
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						it.first.getInstance().sendHit("push_notification_receive", 1,
								Slices().apply {
									putSlice("val", slice_val)
								},
								"${it.second}"
						)
					}, { })
		}
	}

	/**
	 * Mirrors sendPushNotificationReceive and differs only in the event name.
	 */
	@JvmStatic
	fun sendPushNotificationClick(slice_val: String? = null) {
		App.getAppComponent()?.let { appComp ->
			Observable.combineLatest(appComp.statisticsManagerObservable().take(1),
					Observable.just(""), Observable.just(true), Function3{ t1: StatisticsManager, t2: String, t3: Boolean -> Triple(t1, t2, t3) })
					.take(1).filter { it.third }
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({
						it.first.getInstance().sendHit("push_notification_click", 1,
								Slices().apply {
									putSlice("val", slice_val)
								},
								"${it.second}"
						)
					}, { })
		}
	}

}
