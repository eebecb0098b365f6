/*
 * Turns the lifecycle callbacks of one activity instance into ActivityLifeCycleData events and
 * pushes them onto the shared activity lifecycle stream. The three constructor values stay fixed
 * for the reporter's life, so each on-method differs only in the state constant it sends. Callers
 * invoke the method that matches each callback, and RunningStateManager folds the resulting events
 * into foreground and background signals.
 */
package com.zennolor.twosteps.lifecycle.activity

import com.zennolor.twosteps.lifecycle.LifeCycleReporter
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.CREATED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.DESTROYED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.PAUSED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.RESTARTED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.RESUMED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.SAVE_INSTANCE_STATE
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.STARTED
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData.Companion.STOPPED

class ActivityLifeCycleReporter constructor(
    private val mClassName: String,
    private val mInstanceHash: Int,
    private val mActivitySyntheticName: String
) : LifeCycleReporter<ActivityLifeCycleData>() {

    /**
     * Builds a new event on every call; note that state is the second constructor argument here,
     * not the first.
     */
    private fun getData(state: @ActivityLifeCycleData.Companion.ActivityLifecycle Int): ActivityLifeCycleData {
        return ActivityLifeCycleData(mClassName, state, mInstanceHash, mActivitySyntheticName)
    }

    override fun emitLifeCycle(data: ActivityLifeCycleData)  {
        // The emitter stays null until something subscribes to activityLifecycleObservable, so
        // events sent before then are silently dropped.
        lifelongInstance.runningStateManager.activityLifecycleEmitter?.onNext(data)
    }

    fun onDestroy() {
        emitLifeCycle(getData(DESTROYED))
    }

    fun onResume() {
        emitLifeCycle(getData(RESUMED))
    }

    fun onCreate() {
        emitLifeCycle(getData(CREATED))
    }

    fun onPause() {
        emitLifeCycle(getData(PAUSED))
    }

    fun onRestart() {
        emitLifeCycle(getData(RESTARTED))
    }

    fun onSaveInstanceState() {
        emitLifeCycle(getData(SAVE_INSTANCE_STATE))
    }

    fun onStart() {
        emitLifeCycle(getData(STARTED))
    }

    fun onStop() {
        emitLifeCycle(getData(STOPPED))
    }
}
