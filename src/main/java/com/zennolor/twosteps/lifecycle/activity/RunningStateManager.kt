/*
 * Holds the hot event streams for activity, fragment and fragment-dialog lifecycles and derives
 * from the activity stream whether any activity is currently started. Reporters push into the
 * nullable emitters, and subscribers read the shared observables. STARTED and STOPPED events are
 * wrapped as one-entry maps keyed by instance hash and folded into a running set of started
 * activities, which yields 1 or 2.
 */
package com.zennolor.twosteps.lifecycle.activity

import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.concurrent.TimeUnit

class RunningStateManager {
    var activityLifecycleEmitter: ObservableEmitter<ActivityLifeCycleData>? = null
    /**
     * Observable.create runs this block when share() first connects, capturing the emitter; if
     * every subscriber leaves and a new one arrives, the block runs again and replaces the
     * emitter.
     */
    val activityLifecycleObservable: Observable<ActivityLifeCycleData> = Observable.create<ActivityLifeCycleData> {
        activityLifecycleEmitter = it
    }.share()


    var fragmentLifecycleEmitter: ObservableEmitter<FragmentLifeCycleData>? = null
    val fragmentLifecycleObservable: Observable<FragmentLifeCycleData> = Observable.create<FragmentLifeCycleData> {
        fragmentLifecycleEmitter = it
    }.share()

    
    var fragmentDialogLifecycleEmitter: ObservableEmitter<FragmentDialogLifeCycleData>? = null
    val fragmentDialogLifecycleObservable: Observable<FragmentDialogLifeCycleData> = Observable.create<FragmentDialogLifeCycleData> {
        fragmentDialogLifecycleEmitter = it
    }.share()


    private fun getStopedObservable(): Observable<HashMap<Int, ActivityLifeCycleData>> {
        return activityLifecycleObservable.filter {
            it.state == ActivityLifeCycleData.STOPPED
        }.map { hashMapOf(it.activityInstanceHash to it) }
    }

    private fun getStartedObservable(): Observable<HashMap<Int, ActivityLifeCycleData>> {
        return activityLifecycleObservable.filter {
            it.state == ActivityLifeCycleData.STARTED
        }.map { hashMapOf(it.activityInstanceHash to it) }
    }


    // Keeps the set of started activities; emits 2 (background) when none remain, 1 (foreground) otherwise
    private fun Observable<HashMap<Int, ActivityLifeCycleData>>.detectBackgroundForeground(): Observable<Int> {
        // Without a seed, scan passes the first map through unchanged; after that, t1 is the
        // accumulated set, which STOPPED mutates in place, and t2 is the new one-entry event.
        return scan { t1, t2 ->
            val map: HashMap<Int, ActivityLifeCycleData> = hashMapOf()
            if (t2.values.first().state == ActivityLifeCycleData.STOPPED) {
                t2.keys.forEach {
                    t1.remove(it)
                }
                map.putAll(t1)
            }

            if (t2.values.first().state == ActivityLifeCycleData.STARTED) {
                map.putAll(t1)
                map.putAll(t2)
            }
            map

        }.filter { it.size <= 1 }.map {
            // For A started, B started, A stopped, B stopped, the sets are {A}, {A,B}, {B} and {},
            // giving 1, then nothing (filtered out), then nothing (a repeated 1 is dropped), then
            // 2.
            if (it.size == 0) {
                2
            } else {
                1
            }
        }.distinctUntilChanged()
    }

    val runningStateObservable = Observable.merge(
            getStartedObservable(),
            getStopedObservable()
    ).groupBy { it.keys.first() }.flatMap { group ->
        group.switchMap { event ->
            if (event.values.first().state == ActivityLifeCycleData.STOPPED) {
                // Holds back each STOPPED for one second; a STARTED for the same instance within
                // that window makes switchMap drop the pending stop, so a quick stop and start
                // never reaches the set.
                Observable.just(event).delay(1, TimeUnit.SECONDS)
            } else {
                Observable.just(event)
            }
        }
    }.detectBackgroundForeground().share()

    /**
     * The same fold without grouping or delay, so a momentary empty set, such as one activity
     * stopping before another starts, emits 2 at once.
     */
    val weakRunningStateObservable = Observable.merge(
            getStartedObservable(),
            getStopedObservable()
    ).detectBackgroundForeground().share()
}
