/*
 * Reports screen views and events to Google Analytics through one tracker that all three functions
 * share. The tracker is read from the app component only on the first send, then reused. Null
 * receivers skip both logging and sending.
 */
package com.zennolor.twosteps.utils.extensions

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.debug.Logger

private val mTracker: Tracker by lazy {
    App.appComponent.lifelongInstance().gaManager.sTracker
}
fun String?.sendScreenName(): Unit? =
    this?.let {
        Logger.info("Send to GA screen name: $it")
        // "&cd" is the screen name parameter of the hit
        mTracker.send(HitBuilders.ScreenViewBuilder().set("&cd", it).build())
    }

fun String?.sendAction(label: String? = null): Unit? =
    this?.let {
        Logger.info("Send to GA action: $it")
        mTracker.send(HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction(it)
                .also { builder ->
                    label?.let { builder.setLabel(it) }
                }
                .build())
    }

fun String.sendActionWrongScreenKey(){
    Logger.info("Send to GA action about wrong screen key: $this")
    mTracker.send(HitBuilders.EventBuilder()
            .setCategory("Action")
            .setAction("WrongScreenKey")
            .setLabel(this)
            .build())
}
