/*
 * Broadcast receiver that turns each received broadcast into a CurrentConnectionType event,
 * ignoring the intent's contents.
 */
package com.zennolor.twosteps.ui.noConnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getConnectionType

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // A null context falls back to App.context, so the type lookup still runs.
        dispatch(CurrentConnectionType(getConnectionType(context ?: App.context)))
    }
}
