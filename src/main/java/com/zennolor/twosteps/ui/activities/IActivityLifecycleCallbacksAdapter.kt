/*
 * Provides lifecycle callbacks with empty default bodies, so an implementation overrides only the
 * events it needs and still satisfies Application.ActivityLifecycleCallbacks. Each event that is
 * not overridden does nothing.
 */
package com.zennolor.twosteps.ui.activities

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface IActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
