/*
 * Checks through the application's PackageManager whether any activity can handle an intent.
 */
package com.zennolor.twosteps.utils.extensions

import android.content.Intent
import android.content.pm.PackageManager
import com.zennolor.twosteps.App

/**
 * A null package manager, or no matching activities, yields false.
 */
fun Intent.isAvailable(): Boolean =
        App.appComponent.appContext().packageManager?.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)?.count() ?: 0 > 0

fun Intent.isResolved(): Boolean =
        App.appComponent.appContext().packageManager?.let { this.resolveActivity(it) } != null
