/*
 * Lets long-lived code check and request permissions through the activity most recently passed to
 * update. update builds a PermissionManagerImpl on that activity's result registry. Before update
 * or after onDestroy, the check methods return null rather than a result.
 */
package com.zennolor.twosteps.config

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zennolor.twosteps.utils.permission.PermissionManagerImpl

/**
 * Holds the activity from the last update call until onDestroy. Both fields stay null until then.
 */
class PermissionController : ILongLifeInstance {
    private var mPermissionManager: PermissionManagerImpl? = null
    private var mActivity: AppCompatActivity? = null

    override fun onAppFinished() {
        super.onAppFinished()
    }

    /**
     * Drops both references so the activity is not kept alive by this instance.
     */
    override fun onDestroy() {
        mPermissionManager = null
        mActivity = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    /**
     * Replaces any previous activity and manager, so it must be called again for each new
     * activity.
     */
    fun update(activity: AppCompatActivity) {
        mPermissionManager = PermissionManagerImpl(activity.activityResultRegistry, activity)
        mActivity = activity
    }

    fun getPermissionManager() = mPermissionManager

    fun checkPermissionState(permission: String): Int? =
        mActivity?.let { ActivityCompat.checkSelfPermission(it, permission) }

    fun checkPermissionRationale(permission: String): Boolean? =
        mActivity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) }
}
