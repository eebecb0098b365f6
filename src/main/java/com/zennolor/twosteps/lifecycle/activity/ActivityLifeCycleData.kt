/*
 * Describes one activity lifecycle event as a value: the activity's name, instance hash and
 * synthetic name, handed to LifeCycleData, plus an integer state taken from the constants below,
 * with a toString that labels the state by name.
 */
package com.zennolor.twosteps.lifecycle.activity

import androidx.annotation.IntDef
import com.zennolor.twosteps.lifecycle.LifeCycleData

data class ActivityLifeCycleData(
    val activityName: String,
    val state: Int,
    val activityInstanceHash: Int,
    val activitySyntheticName: String
) : LifeCycleData(activityName, activityInstanceHash, activitySyntheticName) {

    companion object {
        const val PAUSED: Int = 1
        const val STOPPED: Int = 2
        const val SAVE_INSTANCE_STATE: Int = 3
        const val DESTROYED: Int = 4
        const val CREATED: Int = 5
        const val STARTED: Int = 6
        const val RESTARTED: Int = 7
        const val RESUMED: Int = 8

        @IntDef(
            PAUSED,
            STOPPED,
            SAVE_INSTANCE_STATE,
            DESTROYED,
            CREATED,
            STARTED,
            RESTARTED,
            RESUMED
        )
        /**
         * SOURCE retention means the annotation only lets lint check that an Int is one of the
         * eight constants; it is gone at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class ActivityLifecycle
    }

    override fun toString(): String {
        // Any state outside 1 to 8 prints as the bare string NOPE instead of going through
        // makeStr.
        return when (state) {
            PAUSED -> makeStr("PAUSED")
            STOPPED -> makeStr("STOPPED")
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            DESTROYED -> makeStr("DESTROYED")
            CREATED -> makeStr("CREATED")
            STARTED -> makeStr("STARTED")
            RESTARTED -> makeStr("RESTARTED")
            RESUMED -> makeStr("RESUMED")
            else -> "NOPE"
        }
    }
}
