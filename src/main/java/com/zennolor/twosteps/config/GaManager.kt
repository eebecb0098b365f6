/*
 * Gives lazy access to a Google Analytics tracker configured from the global_tracker XML resource.
 * The analytics instance and the tracker are each built on first use and then reused.
 */
package com.zennolor.twosteps.config

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.zennolor.twosteps.R

class GaManager(
    private val mContext: Context
) : ILongLifeInstance {

    @Suppress("DEPRECATION")
    private val sAnalytics: GoogleAnalytics by lazy {
        GoogleAnalytics.getInstance(mContext)
    }

    val sTracker: Tracker by lazy {
        sAnalytics.newTracker(R.xml.global_tracker)
    }


    override fun onStart() {
        // Nothing to do
    }
}
