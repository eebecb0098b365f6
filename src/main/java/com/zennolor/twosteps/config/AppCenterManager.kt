/*
 * Configures and starts the App Center SDK with the Distribute, Analytics and Crashes services,
 * only while AppCenter.isConfigured reports false.
 */
package com.zennolor.twosteps.config

import android.util.Log

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.extensions.getString

class AppCenterManager : ILongLifeInstance {

    override fun onStart() {
        configureAndStart()
    }

    fun isConfigured() = AppCenter.isConfigured()

    fun configureAndStart() {
        if (!isConfigured()){
            //configure settings
            val secret = if (isDebugBuild()) R.string.app_center_beta.getString() else R.string.app_center_store.getString()
            AppCenter.configure(App.instance, secret)
            AppCenter.setLogLevel(Log.VERBOSE)
            // The user id is the install UUID's upper 64 bits as a signed decimal string; get()
            // waits on the SDK's future for the install id.
            AppCenter.setUserId(AppCenter.getInstallId().get().mostSignificantBits.toString())
            //set enabled
            AppCenter.setEnabled(true)
            Distribute.setEnabled(true)
            Crashes.setEnabled(true)
            //start services
            AppCenter.start(Distribute::class.java, Analytics::class.java, Crashes::class.java)
        }
    }
}
