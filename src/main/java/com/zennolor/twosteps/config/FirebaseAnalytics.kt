/*
 * Logs Firebase Analytics events for fullscreen view milestones, using
 * FULLSCREEN_VIEWS_EVENT_SETTINGS to map view counts to event names.
 */
package com.zennolor.twosteps.config

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.zennolor.twosteps.utils.debug.Logger

class FirebaseAnalytics : ILongLifeInstance {

    private val mFirebaseAnalyticsInstance by lazy { Firebase.analytics }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Returns true after logging the event with no parameters. For a null key it returns false and
     * logs nothing, so the caller never marks an unmapped count as sent.
     */
    fun sendFullscreenViewsEvent(key: String?) = key?.let {
        Logger.debug("$TAG: send event - $it")
        mFirebaseAnalyticsInstance.logEvent(it, null)
    } != null

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        private const val TAG = "FirebaseAnalytics"

        private const val TEN_FULLSCREEN_VIEWS_EVENT = "TEN_FULLSCREEN_VIEWS_EVENT"

        val FULLSCREEN_VIEWS_EVENT_SETTINGS = hashMapOf(
            10 to TEN_FULLSCREEN_VIEWS_EVENT
        )
    }
}
